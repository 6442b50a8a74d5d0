package com.cysarex.ixlarex.register.model;

import android.app.Activity;

import com.cysarex.ixlarex.info.VerifyNameInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

/**
 * Binds the VerifyNameInfo response type for verifyName; activity and callback go straight to
 * DialogCallback.
 */
class VerifyNameDialogCallback extends DialogCallback<VerifyNameInfo> {

    VerifyNameDialogCallback(RegisterModelImpl model, Activity activity, Class<VerifyNameInfo> clazz, BaseCallback<VerifyNameInfo> callback) {
        super(activity, clazz, callback);
    }

}
