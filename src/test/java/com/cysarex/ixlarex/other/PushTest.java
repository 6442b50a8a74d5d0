/*
 * Feeds push messages straight into the push library's PushAgent, as its service would, and checks
 * how the app handles them. A message's custom field is JSON whose type picks the action. Type 1
 * carries a text shown in a dialog whose confirm clears the stored token and starts the login
 * screen and the main screen. A clicked notification of type 4 starts the splash screen with the
 * radio messages above it.
 */
package com.cysarex.ixlarex.other;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.main.home.HomeScreens;
import com.cysarex.ixlarex.login.Accounts;
import com.cysarex.ixlarex.login.LoginActivity;
import com.cysarex.ixlarex.main.MainActivity;
import com.cysarex.ixlarex.message.MessageRadioActivity;
import com.cysarex.ixlarex.splash.SplashActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Push messages as the push service hands them to the app: a logout message asks the logged-in
 * user to log in again; a tapped notification opens the screen its type names.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Rule
    public final HomeScreens.Server server = new HomeScreens.Server();

    private static UMessage message(String displayType, String custom) {
        // Builds a bare UMessage with only the display type and the custom JSON set; all other
        // fields keep their defaults.
        UMessage message = new UMessage();
        message.display_type = displayType;
        message.custom = custom;
        return message;
    }

    @Test
    public void aLogoutMessageAsksToLogInAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Accounts.login("reader01", "123456");
        // The main screen is built after the login so that it runs as the logged-in user when the
        // message arrives.
        Robolectric.buildActivity(MainActivity.class).setup();
        PushAgent.getInstance(app).deliver(app, message(UMessage.DISPLAY_TYPE_CUSTOM, "{\"type\":1,\"message\":\"账号已在别处登录\"}"));
        // Running what delivery posted to the main looper makes the dialog exist before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("账号已在别处登录", ((TextView) prompt.findViewById(R.id.tv_content)).getText().toString());
        prompt.findViewById(R.id.btn_check_enter).performClick();
        // The parameterless getString returns an empty string for a missing key, so this holds
        // whether the token was removed or blanked.
        assertTrue(SPUtils.getInstance().getString("token").isEmpty());
        // Starts are taken newest first, so the login screen comes out before the main screen that
        // was started just before it.
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.resolveActivity(app.getPackageManager()).getClassName());
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.resolveActivity(app.getPackageManager()).getClassName());
    }

    @Test
    public void aTappedNotificationOpensTheScreenOfItsType() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This click arrives with no login and no activity built in this test.
        PushAgent.getInstance(app).click(app, message("notification", "{\"type\":4}"));
        // the app's start, then the radio messages over it (the latest start first)
        assertEquals(MessageRadioActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(SplashActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
