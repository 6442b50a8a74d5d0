/*
 * Handles the result of the logout request for the settings screen. Errors go only to the
 * DialogCallback base. On success the app returns to MainActivity on tab 0, closes every other
 * activity, posts a user event on the default EventBus and clears the pending login redirect flag.
 */
package com.cysarex.ixlarex.other;

import android.app.Activity;
import android.content.Intent;

import com.cysarex.ixlarex.App;
import com.cysarex.ixlarex.main.MainActivity;
import com.cysarex.ixlarex.utils.LoginUtils;
import com.cysarex.libcommon.httpcallback.DialogCallback;
import com.cysarex.libcommon.httpcallback.UserEvent;
import com.cysarex.libcommon.mvp.BaseResultInfo;

import org.greenrobot.eventbus.EventBus;

class LogoutCallback extends DialogCallback<BaseResultInfo> {
    final SettingActivity activity;

    LogoutCallback(SettingActivity activity, Activity context, Class clazz) {
        super(context, clazz);
        this.activity = activity;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<BaseResultInfo> response) {
        super.onError(response);
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<BaseResultInfo> response) {
        super.onSuccess(response);
        Intent intent = new Intent(activity.activity, MainActivity.class);
        intent.putExtra("tabid", 0);
        // MainActivity is started before the others are closed. The others are matched by full
        // class name, so that string must change if MainActivity is moved or renamed.
        activity.startActivity(intent);
        // 关闭所有页面
        App.getInstance().finishActivitiesExcept("com.cysarex.ixlarex.main.MainActivity");
        EventBus.getDefault().post(new UserEvent(4));
        LoginUtils.setRedirectPending(false);
    }
}
