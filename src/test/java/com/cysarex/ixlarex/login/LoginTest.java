/*
 * Robolectric tests of logging in. A good name and password make LoginActivity save token, phone
 * and bd into SPUtils and finish with RESULT_OK. A wrong password leaves it open, shows the
 * server's message and saves no token. The last test follows a tap that needs a login:
 * MainActivity starts LoginOrRegisterActivity, which starts LoginActivity for a result. Once that
 * result is delivered the chooser finishes, and the same tap then opens the message page.
 */
package com.cysarex.ixlarex.login;

import android.app.Activity;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.main.home.HomeScreens;
import com.cysarex.ixlarex.main.MainActivity;
import com.cysarex.ixlarex.message.MessageHomeActivity;
import com.cysarex.ixlarex.other.LoginOrRegisterActivity;
import com.cysarex.ixlarex.splash.StartTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Logging in with name and password: the account is saved and the screen closes with RESULT_OK;
 * a wrong password keeps the user out with the server's reason. A tap that needs a login opens the
 * chooser, whose login closes it and lets the next tap through.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public final HomeScreens.Server server = new HomeScreens.Server();

    @Test
    public void loginSavesTheAccountAndClosesWithResult() throws Exception {
        Activity activity = Accounts.login("reader01", "123456");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The phone and the balance of 200 come from reader01's row in the backend, saved under
        // phone and bd.
        assertFalse(SPUtils.getInstance().getString("token").isEmpty());
        assertEquals("13800000001", SPUtils.getInstance().getString("phone"));
        assertEquals(200, SPUtils.getInstance().getLong("bd"));
    }

    @Test
    public void aWrongPasswordKeepsTheUserOutWithTheServersReason() throws Exception {
        Activity activity = Accounts.login("reader01", "wrong");
        assertFalse(activity.isFinishing());
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        // Robolectric gives each test fresh preferences, so an empty token shows this failed login
        // saved none.
        assertTrue(SPUtils.getInstance().getString("token").isEmpty());
    }

    @Test
    public void aGatedTapOpensTheChooserWhoseLoginLetsTheNextTapThrough() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Polls until the home view holding iv_home_message exists, because the main page builds
        // it after setup.
        StartTest.waitFor(() -> main.findViewById(R.id.iv_home_message) != null);
        main.findViewById(R.id.iv_home_message).performClick();
        // With no token saved, the message button must start the chooser instead of the message
        // page.
        Intent chooserIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginOrRegisterActivity.class.getName(), chooserIntent.getComponent().getClassName());

        Activity chooser = Robolectric.buildActivity(LoginOrRegisterActivity.class, chooserIntent).setup().get();
        chooser.findViewById(R.id.btn_login).performClick();
        // The chooser starts LoginActivity for a result. The test logs in on a separately built
        // LoginActivity, then passes its result code and intent back with receiveResult, as the
        // system would.
        ShadowActivity.IntentForResult loginIntent = shadowOf(chooser).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), loginIntent.intent.getComponent().getClassName());
        Activity login = Accounts.login("reader01", "123456");
        shadowOf(chooser).receiveResult(loginIntent.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        assertTrue(chooser.isFinishing());

        // The token is now saved, so the same tap goes straight to MessageHomeActivity.
        main.findViewById(R.id.iv_home_message).performClick();
        assertEquals(MessageHomeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
