package com.cysarex.ixlarex.register.model;

import android.app.Activity;

import com.cysarex.ixlarex.info.RegisterInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

/**
 * Binds the RegisterInfo response type for uploadAvatar; activity and callback go straight to
 * DialogCallback.
 */
class RegisterDialogCallback extends DialogCallback<RegisterInfo> {

    RegisterDialogCallback(RegisterModelImpl model, Activity activity, Class<RegisterInfo> clazz, BaseCallback<RegisterInfo> callback) {
        super(activity, clazz, callback);
    }

}
