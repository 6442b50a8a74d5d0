package com.cysarex.ixlarex.login;

import android.app.Activity;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.splash.StartTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Logging in with name and password: the account is saved and the screen closes with RESULT_OK;
 * a wrong password keeps the user out with the server's reason.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("app.server", server.url());
    }

    @After
    public void stopServer() {
        System.clearProperty("app.server");
        server.stop();
    }

    private Activity login(String name, String password) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_login_account)).setText(name);
        ((EditText) activity.findViewById(R.id.edt_login_passwd)).setText(password);
        activity.findViewById(R.id.btn_login_enter).performClick();
        StartTest.waitFor(() -> activity.isFinishing() || ShadowToast.getLatestToast() != null);
        return activity;
    }

    @Test
    public void loginSavesTheAccountAndClosesWithResult() throws Exception {
        Activity activity = login("reader01", "123456");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertFalse(SPUtils.getInstance().getString("token").isEmpty());
        assertEquals("13800000001", SPUtils.getInstance().getString("phone"));
        assertEquals(200, SPUtils.getInstance().getLong("bd"));
    }

    @Test
    public void aWrongPasswordKeepsTheUserOutWithTheServersReason() throws Exception {
        Activity activity = login("reader01", "wrong");
        assertFalse(activity.isFinishing());
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(SPUtils.getInstance().getString("token").isEmpty());
    }
}
