/*
 * Adapts the send-code request to DialogCallback, passing the activity, BaseResultInfo as the
 * parse target and the presenter's callback, and storing the creating model.
 */
package com.cysarex.ixlarex.forgot.model;

import android.app.Activity;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class SendCodeCallback extends DialogCallback<BaseResultInfo> {

    private final ForgotModelImpl model;

    SendCodeCallback(ForgotModelImpl model, Activity activity, Class<BaseResultInfo> clazz, BaseCallback<BaseResultInfo> callback) {
        super(activity, clazz, callback);
        this.model = model;
    }

}
