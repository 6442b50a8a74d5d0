/*
 * Gates features behind a login and shows the forced logout dialog. A non-empty "token" in the
 * default SPUtils store counts as logged in. The dialog's buttons are wired by LogoutDialogAction
 * and its two listeners, which clear that store.
 */
package com.cysarex.ixlarex.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.cysarex.ixlarex.App;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.other.LoginOrRegisterActivity;
import com.cysarex.dialog.CommonDialog;
import com.cysarex.libcommon.util.ActivityUtils;

public class LoginUtils {

    private static boolean redirectPending = false;

    public static boolean requireLogin() {
        // When logged out, opens LoginOrRegisterActivity from whatever activity App reports as
        // current and returns false so the caller stops; true means the caller may go on.
        if (!isLoggedIn()) {
            Intent intent = new Intent(App.getInstance().getCurrentActivity(), LoginOrRegisterActivity.class);
            App.getInstance().getCurrentActivity().startActivity(intent);
            App.getInstance().getCurrentActivity().overridePendingTransition(R.anim.push__right_in, R.anim.push_left_out);
            setRedirectPending(false);
            return false;
        }
        return true;
    }


    public static boolean isLoggedIn() {
        // A null or empty token both count as logged out.
        return !TextUtils.isEmpty(SPUtils.getInstance().getString("token"));
    }

    public static void setRedirectPending(boolean pending) {

    }

    public static void showLogoutDialog(String message) {
        Activity activity = ActivityUtils.getCurrentActivity();
        // Once either logout button has cleared the store, this returns early, so a repeated
        // logout signal shows no second dialog.
        if(!LoginUtils.isLoggedIn()){
            return;
        }
        if (activity != null) {
            try {
                // Built non-cancelable, so the user must pick one of the dialog's two buttons;
                // LogoutDialogAction fills in the message and attaches their listeners.
                new CommonDialog.Builder().setWidthMode(2).setLayoutId(R.layout.dialog_login_out).setStyleType(1)
                        .setCancelable2(false).setOnDialogActionListener(new LogoutDialogAction(activity, message))
                        .createDialog().show(activity.getFragmentManager());
            } catch (Exception e) {
                // Dialog 显示失败时静默处理
            }
        }

    }
}
