package com.cysarex.ixlarex.other;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.login.Accounts;
import com.cysarex.ixlarex.main.MainActivity;
import com.cysarex.ixlarex.splash.StartTest;
import com.cysarex.ixlarex.utils.glide.GlideCacheUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import standin.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The settings screen as a logged-in user reaches it from the mine tab: the image cache's size and
 * its clearing, and logging out.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingTest {
    private BackendServer server;
    private MainActivity main;

    @Before
    public void startServerAndLogIn() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("app.server", server.url());
        // Glide keeps its setup and its disk cache in statics, while each test has a new app and storage
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
        Field diskCache = DiskLruCacheWrapper.class.getDeclaredField("wrapper");
        diskCache.setAccessible(true);
        diskCache.set(null, null);
        Accounts.login("reader01", "123456");
    }

    @After
    public void stopServer() {
        // lets ButterKnife take clicks again
        shadowOf(Looper.getMainLooper()).idle();
        System.clearProperty("app.server");
        server.stop();
    }

    /** The mine tab, once it shows the user's head image. */
    private void openMineTab() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RadioGroup tabs = main.findViewById(R.id.rg_main);
        tabs.check(tabs.getChildAt(4).getId());
        // Glide loads an image once its view is laid out and about to be drawn, as a frame would
        View root = main.getWindow().getDecorView();
        StartTest.waitFor(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 320, 470);
            root.getViewTreeObserver().dispatchOnPreDraw();
            return !GlideCacheUtils.getInstance().getCacheSize().equals("0.0KB");
        });
    }

    private Activity openSettings() {
        main.findViewById(R.id.tv_mine_setting).performClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    @Test
    public void theCacheRowShowsWhatTheAppCachedAndATapEmptiesIt() throws Exception {
        openMineTab();
        Activity settings = openSettings();
        TextView size = settings.findViewById(R.id.tv_setting_cache_size);
        assertNotEquals("0.0KB", size.getText().toString());

        settings.findViewById(R.id.ll_setting_cache).performClick();
        StartTest.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("清理缓存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0.0KB", size.getText().toString());
        assertEquals("0.0KB", GlideCacheUtils.getInstance().getCacheSize());
    }

    @Test
    public void loggingOutLeavesTheMainScreenWithoutTheAccount() throws Exception {
        openMineTab();
        Activity settings = openSettings();
        settings.findViewById(R.id.btn_setting_exit).performClick();
        Dialog check = ShadowDialog.getLatestDialog();
        ((AlertDialog) check).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartTest.waitFor(settings::isFinishing);

        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("tabid", -1));
        assertTrue(SPUtils.getInstance().getString("token").isEmpty());
        assertEquals("点击登录", ((TextView) main.findViewById(R.id.tv_mine_name)).getText().toString());
    }
}
