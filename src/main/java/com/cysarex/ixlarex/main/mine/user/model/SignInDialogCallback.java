/*
 * A sign-in response callback built by UserModel, which hands the activity, the BaseResultInfo
 * class and the presenter's callback to DialogCallback.
 */
package com.cysarex.ixlarex.main.mine.user.model;

import android.app.Activity;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class SignInDialogCallback extends DialogCallback<BaseResultInfo> {
    final UserModel view;

    /**
     * The activity is the model's mActivity, the same object that UserModel uses as the request
     * tag.
     */
    SignInDialogCallback(UserModel view, Activity activity, Class class2, BaseCallback baseCallback) {
        super(activity, class2, baseCallback);
        this.view = view;
    }
}
