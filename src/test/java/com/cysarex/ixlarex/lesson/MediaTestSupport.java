/*
 * Helpers that drive the app's own screens the way a user would. login writes pay_password and bd
 * into reader01's backend row, then logs in through LoginActivity. open builds LessonActivity and
 * waits until its section list has rows. confirmAndPay and type press the check dialog and the pay
 * keyboard. Tests call login before open, and confirmAndPay only while a check dialog is the
 * latest one shown.
 */
package com.cysarex.ixlarex.lesson;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.constants.Constants;
import com.cysarex.ixlarex.login.LoginActivity;
import com.cysarex.ixlarex.splash.StartTest;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import standin.server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** Shared by the media tests: a user logged in with a pay password, a lesson opened, the pay keyboard typed on. */
public final class MediaTestSupport {
    private MediaTestSupport() {
    }

    /** Logs reader01 in through the login screen with pay password 123456 and the given balance. */
    public static JsonObject login(BackendServer server, int beans) throws InterruptedException {
        // find returns the row the backend itself reads, so the edits below reach the server, and
        // the returned object lets tests change bd later.
        JsonObject user = server.find("users", "username", "reader01");
        user.addProperty("pay_password", "123456");
        user.addProperty("bd", beans);
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_login_account)).setText("reader01");
        ((EditText) activity.findViewById(R.id.edt_login_passwd)).setText("123456");
        activity.findViewById(R.id.btn_login_enter).performClick();
        // The login screen finishing is the sign that the server accepted the login.
        StartTest.waitFor(activity::isFinishing);
        return user;
    }

    /** Opens a lesson as the lists do and waits for its page. */
    public static LessonActivity open(Intent intent) throws InterruptedException {
        LessonActivity lesson = Robolectric.buildActivity(LessonActivity.class, intent).setup().get();
        RecyclerView sections = lesson.findViewById(R.id.recycler);
        // The sections come from the server, so the page counts as open only once the adapter has
        // at least one item.
        StartTest.waitFor(() -> sections.getAdapter().getItemCount() > 0);
        return lesson;
    }

    public static LessonActivity open(int id, int type) throws InterruptedException {
        return open(new Intent().putExtra("id", id).putExtra(Constants.LESSON_TYPE, type));
    }

    /** Confirms the latest check dialog (buy, give), then types the password on the pay keyboard. */
    public static void confirmAndPay(String password) {
        // The latest dialog must be the buy or give check dialog; idling after its confirm lets
        // the pay dialog appear before typing.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_check_enter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        type(password);
    }

    /** The pay password dialog, or null if none is showing. */
    public static Dialog payDialog() {
        // ShadowDialog.getShownDialogs also keeps dialogs that have since been dismissed. The
        // isShowing check skips those, and the pay dialog is told apart by its pay_edit view.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.pay_edit) != null) {
                return dialog;
            }
        }
        return null;
    }

    public static void type(String password) {
        // Fails with a NullPointerException if no pay dialog is showing, so callers must have
        // opened one first.
        Dialog pay = payDialog();
        RecyclerView keys = pay.findViewById(R.id.recycler);
        // The keyboard's RecyclerView has no row views until laid out; without this,
        // findViewHolderForAdapterPosition returns null.
        View root = pay.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        for (char digit : password.toCharArray()) {
            // Digits 1 to 9 sit at positions 0 to 8 and 0 at position 10, so "123456" taps
            // positions 0, 1, 2, 3, 4 and 5; position 9 is never used.
            int position = digit == '0' ? 10 : digit - '1';
            keys.findViewHolderForAdapterPosition(position).itemView.performClick();
        }
    }
}
