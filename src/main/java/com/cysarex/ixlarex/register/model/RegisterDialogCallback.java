package com.cysarex.ixlarex.register.model;

import android.app.Activity;

import com.cysarex.ixlarex.info.RegisterInfo2;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

/**
 * Binds the RegisterInfo2 response type for uploadAvatar; activity and callback go straight to
 * DialogCallback.
 */
class RegisterDialogCallback extends DialogCallback<RegisterInfo2> {

    RegisterDialogCallback(RegisterModelImpl model, Activity activity, Class<RegisterInfo2> clazz, BaseCallback<RegisterInfo2> callback) {
        super(activity, clazz, callback);
    }

}
