package com.cysarex.ixlarex.register.model;

import android.app.Activity;

import com.cysarex.ixlarex.info.RegisterInfo1;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

/**
 * Binds the RegisterInfo1 response type for verifyName; activity and callback go straight to
 * DialogCallback.
 */
class VerifyNameDialogCallback extends DialogCallback<RegisterInfo1> {

    VerifyNameDialogCallback(RegisterModelImpl model, Activity activity, Class<RegisterInfo1> clazz, BaseCallback<RegisterInfo1> callback) {
        super(activity, clazz, callback);
    }

}
