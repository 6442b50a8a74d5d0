/*
 * Handles the logout dialog's cancel button: returns to MainActivity, broadcasts the logout event
 * and drops the local session.
 */
package com.cysarex.ixlarex.utils;

import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.cysarex.ixlarex.main.MainActivity;
import com.cysarex.libcommon.httpcallback.UserEvent;

import org.greenrobot.eventbus.EventBus;

class LogoutCancelListener implements View.OnClickListener {
    final LogoutDialogAction outer;
    final DialogFragment dialog;

    LogoutCancelListener(LogoutDialogAction logoutDialogAction, DialogFragment dialog) {
        this.outer = logoutDialogAction;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Launches from the activity the dialog was shown on, held by the dialog action.
        Intent intent = new Intent(outer.activity, MainActivity.class);
        outer.activity.startActivity(intent);
        EventBus.getDefault().post(new UserEvent(4));
        // Clears every key in the default SPUtils store, including the token, so isLoggedIn turns
        // false from here on.
        SPUtils.getInstance().clear();
        dialog.dismiss();
    }
}
