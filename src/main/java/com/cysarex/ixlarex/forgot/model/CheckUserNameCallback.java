/*
 * Wraps the caller's BaseCallback for the username check, so that DialogCallback can parse the
 * response into CheckUserNameInfo. It also keeps a reference to the model that created it.
 */
package com.cysarex.ixlarex.forgot.model;

import android.app.Activity;

import com.cysarex.ixlarex.info.CheckUserNameInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class CheckUserNameCallback extends DialogCallback<CheckUserNameInfo> {

    private final ForgotModelImpl model;

    CheckUserNameCallback(ForgotModelImpl model, Activity activity, Class<CheckUserNameInfo> clazz, BaseCallback<CheckUserNameInfo> callback) {
        super(activity, clazz, callback);
        this.model = model;
    }

}
