/*
 * Walks registration through its three activities, each built from the intent the previous step
 * started, so the extras one step sets reach the next. The Accounts helpers type and getCode fill
 * the fields. waitFor runs the looper until a step finishes. Step two also answers its two result
 * requests, the photo picker and the clip screen, by hand. The test ends by checking the saved
 * token and phone, the fee left unpaid, and that the new name and password log in.
 */
package com.cysarex.ixlarex.register;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.main.home.HomeScreens;
import com.cysarex.ixlarex.login.Accounts;
import com.cysarex.ixlarex.splash.StartTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import static com.cysarex.ixlarex.login.Accounts.getCode;
import static com.cysarex.ixlarex.login.Accounts.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Registering in three steps: name, password and a texted code; the member's details with a
 * channel and an avatar, which make the account and log it in; then the annual fee, which the
 * payment stand-ins leave unpaid.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegisterTest {
    /**
     * JUnit makes a new test instance for each test method, so this rule is created anew for each
     * one.
     */
    @Rule
    public final HomeScreens.Server server = new HomeScreens.Server();

    @Test
    public void threeStepsMakeAnAccountWhoseFeeStaysUnpaid() throws Exception {
        Activity step1 = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(step1, R.id.edt_register_name, "reader09");
        type(step1, R.id.edt_register_passwd, "abc123");
        type(step1, R.id.edt_reigister_phone, "13900000077");
        type(step1, R.id.edt_register_move_code, "1234");
        getCode(step1, R.id.edt_register_code, "13900000077");
        step1.findViewById(R.id.btn_register_enter).performClick();
        // Step one finishing is the sign that the server took the data; the started intent is read
        // only after it.
        StartTest.waitFor(step1::isFinishing);

        // Building step two from step one's started intent keeps whatever extras step one put into
        // it.
        Activity step2 = Robolectric.buildActivity(Register2Activity.class, shadowOf(step1).getNextStartedActivity()).setup().get();
        type(step2, R.id.edt_register_name, "王五");
        type(step2, R.id.edt_register_card_number, "110101199001011234");
        type(step2, R.id.edt_register_recommd_name, "张三");
        type(step2, R.id.edt_register_recommd_card_number, "110101198001011234");
        step2.findViewById(R.id.ll_register_select_way).performClick();
        // Choosing the channel opens a dialog, and tv2 is the option clicked. The label check
        // below confirms the choice was written back to step two.
        StartTest.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv2) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv2).performClick();
        assertEquals("朋友推荐", ((TextView) step2.findViewById(R.id.tv_register_select_way)).getText().toString());

        // the photo picker and the clip screen hand back a photo
        Application app = RuntimeEnvironment.getApplication();
        // These permissions are granted before the avatar click, which then goes on to start the
        // picker read below.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File photo = new File(Environment.getExternalStorageDirectory(), "head.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // An 8x8 PNG on external storage gives the picker and clip results a real file path to
            // hand back.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        step2.findViewById(R.id.circleIv).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(step2).getNextStartedActivityForResult();
        // The picker's answer carries the chosen paths in the EXTRA_SELECTED_IMAGES list.
        // Receiving it leads step two to start the clip screen, whose request is read next.
        shadowOf(step2).receiveResult(pick.intent, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("EXTRA_SELECTED_IMAGES", new ArrayList<>(Collections.singletonList(photo.getPath()))));
        ShadowActivity.IntentForResult clip = shadowOf(step2).getNextStartedActivityForResult();
        // The clip answer returns the file under file_photo. Idling the looper lets step two apply
        // it before the next button is clicked.
        shadowOf(step2).receiveResult(clip.intent, Activity.RESULT_OK, new Intent().putExtra("file_photo", photo.getPath()));
        shadowOf(Looper.getMainLooper()).idle();
        step2.findViewById(R.id.btn_next_enter).performClick();
        StartTest.waitFor(step2::isFinishing);
        // A saved token and phone show that step two both made the account and logged it in.
        assertFalse(SPUtils.getInstance().getString("token").isEmpty());
        assertEquals("13900000077", SPUtils.getInstance().getString("phone"));

        Activity step3 = Robolectric.buildActivity(Register3Activity.class, shadowOf(step2).getNextStartedActivity()).setup().get();
        TextView fee = step3.findViewById(R.id.tv_year_price_text);
        // The fee text comes from the server. Waiting until it contains 99 makes sure it has
        // loaded before the pay click.
        StartTest.waitFor(() -> fee.getText().toString().contains("99"));
        // Counting toasts before the click lets the wait below notice a new toast even if its text
        // matches an earlier one.
        int toasts = ShadowToast.shownToastCount();
        step3.findViewById(R.id.btn_pay).performClick();
        StartTest.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        // The step stays open and the latest toast is not the success text, so the fee remains
        // unpaid.
        assertFalse(step3.isFinishing());
        assertFalse("支付成功".equals(ShadowToast.getTextOfLatestToast()));
        // Logging in with step one's name and password succeeding shows that the account exists on
        // the server.
        assertTrue(Accounts.login("reader09", "abc123").isFinishing());
    }
}
