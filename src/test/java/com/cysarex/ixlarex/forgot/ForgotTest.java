/*
 * Walks through the two forgot-password screens from the login screen with account reader02. Each
 * step is built from the intent the previous one started for a result. Step two gets a texted code
 * through Accounts.getCode, refuses a five-character password with a toast and finishes on a
 * six-character one. Handing step two's result back must close step one, and the new password must
 * then log in.
 */
package com.cysarex.ixlarex.forgot;

import android.app.Activity;
import android.os.Looper;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.main.home.HomeScreens;
import com.cysarex.ixlarex.login.Accounts;
import com.cysarex.ixlarex.login.LoginActivity;
import com.cysarex.ixlarex.splash.StartTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static com.cysarex.ixlarex.login.Accounts.getCode;
import static com.cysarex.ixlarex.login.Accounts.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A forgotten password, from the login screen: the account, a code texted to its phone and a new
 * password of 6 to 12 characters, which then logs in; both steps close.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotTest {
    @Rule
    public final HomeScreens.Server server = new HomeScreens.Server();

    @Test
    public void aTextedCodeSetsANewPasswordThatLogsIn() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_login_forget).performClick();
        // the login fragment starts it as fragments do, through the activity's for-result start
        Activity step1 = Robolectric.buildActivity(ForgotPasswdActivity.class, shadowOf(login).getNextStartedActivityForResult().intent).setup().get();
        type(step1, R.id.edt_login_account, "reader02");
        step1.findViewById(R.id.btn_next_enter).performClick();
        StartTest.waitFor(() -> shadowOf(step1).peekNextStartedActivityForResult() != null);

        ShadowActivity.IntentForResult step2Intent = shadowOf(step1).getNextStartedActivityForResult();
        Activity step2 = Robolectric.buildActivity(ForgotPasswd2Activity.class, step2Intent.intent).setup().get();
        // edt_move_code is filled before asking for the code; getCode is given the phone number
        // used for reader02.
        type(step2, R.id.edt_move_code, "1234");
        getCode(step2, R.id.edt_forgot_code, "13800000002");

        // "abc12" has 5 characters, one short of the 6 to 12 range, so the screen must refuse it
        // and stay open.
        type(step2, R.id.edt_forgot_passwd, "abc12");
        step2.findViewById(R.id.btn_next_enter).performClick();
        // Idling lets the toast post before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("密码的长度为6-12位", ShadowToast.getTextOfLatestToast());
        assertFalse(step2.isFinishing());

        type(step2, R.id.edt_forgot_passwd, "abc123");
        step2.findViewById(R.id.btn_next_enter).performClick();
        StartTest.waitFor(step2::isFinishing);
        // Step one is expected to close on receiving step two's result, so that result is passed
        // back with the same request intent.
        shadowOf(step1).receiveResult(step2Intent.intent, shadowOf(step2).getResultCode(), shadowOf(step2).getResultIntent());
        assertTrue(step1.isFinishing());
        // Accounts.login returns the login screen; its finishing means the new password was
        // accepted.
        assertTrue(Accounts.login("reader02", "abc123").isFinishing());
    }
}
