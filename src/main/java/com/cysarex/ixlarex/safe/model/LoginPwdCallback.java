/*
 * Extends DialogCallback for the login password response, passing the activity, response class and
 * caller's callback to the superclass and keeping the model that created it.
 */
package com.cysarex.ixlarex.safe.model;

import android.app.Activity;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class LoginPwdCallback extends DialogCallback<BaseResultInfo> {

    final SafeModelImpl model;

    LoginPwdCallback(SafeModelImpl model,Activity activity,Class clazz,BaseCallback callback) {
        super(activity, clazz, callback);
        this.model = model;
    }
}
