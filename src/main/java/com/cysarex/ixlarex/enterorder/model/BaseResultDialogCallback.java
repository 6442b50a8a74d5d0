/*
 * Hands a submit response to DialogCallback with the activity, the BaseResultInfo class to parse
 * into and the presenter's callback.
 */
package com.cysarex.ixlarex.enterorder.model;

import android.app.Activity;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class BaseResultDialogCallback extends DialogCallback<BaseResultInfo>{

    final EnterOrderModelImpl model;

    BaseResultDialogCallback(EnterOrderModelImpl model,Activity activity,Class modelClass,BaseCallback callback){
        super(activity,modelClass,callback);
        this.model = model;
    }
}
