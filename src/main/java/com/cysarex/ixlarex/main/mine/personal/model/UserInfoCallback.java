/*
 * Handles the profile fetch from fetchUserInfo; DialogCallback gets the activity, the UserInfo
 * class and the caller's callback and performs all handling, and the model reference is simply
 * held.
 */
package com.cysarex.ixlarex.main.mine.personal.model;

import android.app.Activity;

import com.cysarex.ixlarex.info.UserInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class UserInfoCallback extends DialogCallback<UserInfo> {
    final PersonalModel model;
    UserInfoCallback(PersonalModel personalModel, Activity activity, Class userInfo, BaseCallback callback) {
        super(activity,userInfo,callback);
        model = personalModel;
    }

}
