/*
 * Handles the result of a single-field profile edit from uploadAvatar; DialogCallback receives the
 * activity, result class and caller's callback and does all the work, and the model reference is
 * simply held.
 */
package com.cysarex.ixlarex.main.mine.personal.model;

import android.app.Activity;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class UpdateInfoCallback extends DialogCallback<BaseResultInfo> {
    final PersonalModel model;
    UpdateInfoCallback(PersonalModel personalModel, Activity activity, Class baseResultInfo, BaseCallback callback) {
        super(activity,baseResultInfo,callback);
        model = personalModel;
    }

}
