/*
 * Helpers for the account tests. login fills LoginActivity and waits until it either finishes or
 * shows a new toast, so both accepted and refused logins return. smsCode recomputes the code the
 * backend derives from a phone number. getCode taps the get-code button and types that code once
 * the button's text changes.
 */
package com.cysarex.ixlarex.login;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.splash.StartTest;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * What the account tests start from: logging in on LoginActivity, and the code that the backend
 * stand-in keeps for a phone instead of texting it.
 */
public final class Accounts {
    private Accounts() {
    }

    /** Logs in by name and password; returns the login screen once it closed or showed a message. */
    public static Activity login(String name, String password) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.edt_login_account, name);
        type(activity, R.id.edt_login_passwd, password);
        // Counts toasts before the tap so that only a toast from this attempt ends the wait; an
        // older toast would otherwise end it at once.
        int toasts = ShadowToast.shownToastCount();
        activity.findViewById(R.id.btn_login_enter).performClick();
        StartTest.waitFor(() -> activity.isFinishing() || ShadowToast.shownToastCount() > toasts);
        return activity;
    }

    /** The SMS code the stand-in server keeps for a phone (BackendServer.sendSms). */
    public static String smsCode(String phone) {
        // Must match BackendServer.sendSms. The remainder of the absolute hash by 900000 lies
        // between 0 and 899999, and adding 100000 gives a six-digit code from 100000 to 999999.
        return String.valueOf(100000 + Math.abs(phone.hashCode()) % 900000);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps btn_get_code and, once its countdown shows the code went out, types the phone's code. */
    public static void getCode(Activity activity, int codeField, String phone) throws InterruptedException {
        TextView getCode = activity.findViewById(R.id.btn_get_code);
        // The button's text changes when its countdown starts, which is taken as the sign that the
        // server issued the code.
        String before = getCode.getText().toString();
        getCode.performClick();
        StartTest.waitFor(() -> !getCode.getText().toString().equals(before));
        type(activity, codeField, smsCode(phone));
    }
}
