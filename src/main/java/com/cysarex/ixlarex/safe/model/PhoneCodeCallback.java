/*
 * Extends DialogCallback for the phone verify or change response, passing the activity, response
 * class and caller's callback to the superclass and keeping the creating model.
 */
package com.cysarex.ixlarex.safe.model;

import android.app.Activity;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class PhoneCodeCallback extends DialogCallback<BaseResultInfo> {

    final SafeModelImpl model;

    PhoneCodeCallback(SafeModelImpl model,Activity activity, Class clazz, BaseCallback callback
    ){
        super(activity, clazz, callback);
        this.model = model;
    }
}
