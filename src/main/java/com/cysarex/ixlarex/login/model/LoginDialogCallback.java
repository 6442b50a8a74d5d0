/*
 * Adapts DialogCallback to login replies. It parses them as LoginInfo for the given activity,
 * hands the outcome to the wrapped BaseCallback, and keeps the owning LoginModel.
 */
package com.cysarex.ixlarex.login.model;

import android.app.Activity;

import com.cysarex.ixlarex.info.LoginInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class LoginDialogCallback extends DialogCallback<LoginInfo> {

    final LoginModel model;

    LoginDialogCallback(LoginModel model, Activity activity,
                        Class<LoginInfo> modelClass, BaseCallback<LoginInfo> baseCallback) {
        super(activity, modelClass, baseCallback);
        this.model = model;
    }
}
