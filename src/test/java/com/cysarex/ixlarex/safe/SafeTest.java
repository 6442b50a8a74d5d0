/*
 * Tests the three changes offered by the safety screen. Each change is started by a click on safe,
 * built as its own activity and filled in with the Accounts helpers. Where safe starts a screen
 * for a result, the test carries that result back by hand with receiveResult, using the request's
 * own intent, so that safe's result handling updates its views. The @Before step logs in a fixed
 * user and builds safe, so every test starts from that user's screen.
 */
package com.cysarex.ixlarex.safe;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.main.home.HomeScreens;
import com.cysarex.ixlarex.login.Accounts;
import com.cysarex.ixlarex.login.LoginActivity;
import com.cysarex.ixlarex.main.MainActivity;
import com.cysarex.ixlarex.splash.StartTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static com.cysarex.ixlarex.login.Accounts.getCode;
import static com.cysarex.ixlarex.login.Accounts.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Account safety, from the safety screen of a logged-in user: a new phone number, a new login
 * password and a pay password, each confirmed by the server and shown where the user started.
 */
@RunWith(RobolectricTestRunner.class)
public class SafeTest {
    @Rule
    public final HomeScreens.Server server = new HomeScreens.Server();
    private Activity safe;

    @Before
    public void logInAndOpenTheSafetyScreen() throws Exception {
        // The login comes before the safety screen is built, so the screen is set up for this
        // user.
        Accounts.login("reader01", "123456");
        safe = Robolectric.buildActivity(SafeActivity.class).setup().get();
    }

    @Test
    public void aNewPhoneReachesTheSafetyScreen() throws Exception {
        safe.findViewById(R.id.rl_safe_phone).performClick();
        // The request is kept so that its intent can be matched with the result returned at the
        // end.
        ShadowActivity.IntentForResult step1Intent = shadowOf(safe).getNextStartedActivityForResult();
        Activity step1 = Robolectric.buildActivity(ChangePhoneActivity.class, step1Intent.intent).setup().get();
        type(step1, R.id.edt_move_code, "1234");
        getCode(step1, R.id.edt_change_code, "13800000001");
        step1.findViewById(R.id.btn_next_enter).performClick();
        StartTest.waitFor(step1::isFinishing);

        Intent step2Intent = shadowOf(step1).getNextStartedActivity();
        assertEquals(ChangePhone2Activity.class.getName(), step2Intent.getComponent().getClassName());
        // step 1 hands the safety screen's request on to step 2
        assertTrue((step2Intent.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        Activity step2 = Robolectric.buildActivity(ChangePhone2Activity.class, step2Intent).setup().get();
        type(step2, R.id.edt_change_phone, "13900000009");
        type(step2, R.id.edt_move_code, "1234");
        getCode(step2, R.id.edt_change_code, "13900000009");
        step2.findViewById(R.id.btn_next_enter).performClick();
        StartTest.waitFor(step2::isFinishing);

        // The result comes from step two, but safe's request was made for step one. So the
        // request's intent is joined here with step two's result code and intent.
        shadowOf(safe).receiveResult(step1Intent.intent, shadowOf(step2).getResultCode(), shadowOf(step2).getResultIntent());
        // The new number appears masked, with its middle four digits replaced by stars.
        assertEquals("139****0009", ((TextView) safe.findViewById(R.id.tv_safe_phone)).getText().toString());
    }

    @Test
    public void aNewLoginPasswordSendsTheUserToLogInWithIt() throws Exception {
        safe.findViewById(R.id.rl_safe_login_passwd).performClick();
        Activity change = Robolectric.buildActivity(ChangePasswdActivity.class, shadowOf(safe).getNextStartedActivity()).setup().get();
        type(change, R.id.edt_passwd_ever, "123456");
        type(change, R.id.edt_set_passwd, "abcdef");
        change.findViewById(R.id.btn_next_enter).performClick();
        StartTest.waitFor(change::isFinishing);

        // the login screen over the main screen (the latest start first)
        assertEquals(LoginActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
        // Besides opening the login screen, changing the login password also starts the main
        // screen.
        assertEquals(MainActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
        // The password change finishes the safety screen as well.
        assertTrue(safe.isFinishing());
        // Logging in with the new password succeeding shows that the server stored it.
        assertTrue(Accounts.login("reader01", "abcdef").isFinishing());
    }

    @Test
    public void aPayPasswordIsSetAndShownAsSet() throws Exception {
        // This VIEW link resolves through the manifest to the pay password screen, so that screen
        // can be opened by its URI.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("setting://settingPasswd:9831/ixlarex"));
        assertEquals(SettingPayPasswdActivity.class.getName(), link.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()).getClassName());
        // Before any pay password is set, the state text reads as unset.
        assertEquals("未设置", ((TextView) safe.findViewById(R.id.tv_safe_pay_state)).getText().toString());

        safe.findViewById(R.id.tv_safe_pay_passwd).performClick();
        ShadowActivity.IntentForResult setIntent = shadowOf(safe).getNextStartedActivityForResult();
        Activity set = Robolectric.buildActivity(SettingPayPasswdActivity.class, setIntent.intent).setup().get();
        type(set, R.id.edt_move_code, "1234");
        getCode(set, R.id.edt_forgot_code, "13800000001");
        type(set, R.id.edt_forgot_passwd, "135790");
        set.findViewById(R.id.btn_next_enter).performClick();
        StartTest.waitFor(set::isFinishing);

        // Safe's result handling is what changes the state text; without this call it would still
        // read as unset.
        shadowOf(safe).receiveResult(setIntent.intent, shadowOf(set).getResultCode(), shadowOf(set).getResultIntent());
        assertEquals("已设置", ((TextView) safe.findViewById(R.id.tv_safe_pay_state)).getText().toString());
        // The pay password is also kept in SPUtils' preferences under pay_passwd.
        assertEquals("135790", SPUtils.getInstance().getString("pay_passwd"));
    }
}
