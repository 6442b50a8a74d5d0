/*
 * Handles the logout dialog's confirm button: drops the local session, then opens the main screen
 * and the login screen through their deep-link URIs.
 */
package com.cysarex.ixlarex.utils;

import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.cysarex.libcommon.httpcallback.UserEvent;

import org.greenrobot.eventbus.EventBus;

class LogoutConfirmListener implements View.OnClickListener {
    final LogoutDialogAction outer;
    final DialogFragment dialog;

    LogoutConfirmListener(LogoutDialogAction logoutDialogAction, DialogFragment dialog) {
        this.outer = logoutDialogAction;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // NEW_TASK is needed because these intents are started from OkGo's context rather than
        // from an activity.
        Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("login://loginHost:8888/ixlarex"));
        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        EventBus.getDefault().post(new UserEvent(4));
        // Clearing the whole store removes the token, so isLoggedIn is false by the time the login
        // screen opens.
        SPUtils.getInstance().clear();
        Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse("main://mainHost:4321/ixlarex"));
        intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Main is started before login, so the login screen ends up on top of it.
        com.lzy.okgo.OkGo.getInstance().getContext().startActivity(intent3);
        com.lzy.okgo.OkGo.getInstance().getContext().startActivity(intent2);
        dialog.dismiss();
    }
}
