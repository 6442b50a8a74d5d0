/*
 * Tests the settings screen reached from the mine tab, with the user logged in and real Glide disk
 * caching. Before each test Glide's static state is torn down and the account is logged in.
 * openMineTab then lays out the main screen until Glide has cached an image and the user's name
 * has loaded, and openSettings follows the settings entry to a built SettingActivity. One test
 * checks the cache size shown, clears the cache and checks that the files present before are gone.
 * The other logs out and checks the token, the restarted main screen and the mine tab's logged-out
 * name.
 */
package com.cysarex.ixlarex.other;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.main.home.HomeScreens;
import com.cysarex.ixlarex.login.Accounts;
import com.cysarex.ixlarex.main.MainActivity;
import com.cysarex.ixlarex.splash.StartTest;
import com.cysarex.ixlarex.utils.glide.GlideCacheUtils;
import com.cysarex.ixlarex.utils.glide.GlideConstants;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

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
    @Rule
    public final HomeScreens.Server server = new HomeScreens.Server();
    /**
     * openMineTab sets this field and openSettings and the logout test read it, so openMineTab
     * must run first.
     */
    private MainActivity main;

    @Before
    public void resetGlideAndLogIn() throws Exception {
        // Glide keeps its setup and its disk cache in statics, while each test has a new app and storage
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        // tearDown is private, so it is reached by reflection; the static call drops the Glide
        // instance left by an earlier test.
        tearDown.setAccessible(true);
        tearDown.invoke(null);
        Field diskCache = DiskLruCacheWrapper.class.getDeclaredField("wrapper");
        // The static wrapper field holds the disk cache wrapper; setting it to null means the next
        // Glide setup builds its disk cache again instead of reusing the earlier one.
        diskCache.setAccessible(true);
        diskCache.set(null, null);
        // Logging in before the main screen is built makes that screen start as the logged-in
        // user.
        Accounts.login("reader01", "123456");
    }

    /** The mine tab, once it shows the user and Glide has cached an image. */
    private void openMineTab() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RadioGroup tabs = main.findViewById(R.id.rg_main);
        // Child 4 of the tab group is the mine tab, and checking its id switches to it.
        tabs.check(tabs.getChildAt(4).getId());
        // Glide loads an image once its view is laid out and about to be drawn, as a frame would
        View root = main.getWindow().getDecorView();
        StartTest.waitFor(() -> {
            // Each try measures, lays out and fires the pre-draw listeners at 320 by 470, since
            // Robolectric draws no frames; the wait repeats until an image is cached and the name
            // is shown.
            root.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 320, 470);
            root.getViewTreeObserver().dispatchOnPreDraw();
            TextView name = main.findViewById(R.id.tv_mine_name);
            // 0.0KB is the size text for an empty cache, the same text the clear test expects
            // afterwards.
            return !GlideCacheUtils.getInstance().getCacheSize().equals("0.0KB")
                    && name != null && "张三".equals(name.getText().toString());
        });
    }

    private Activity openSettings() {
        main.findViewById(R.id.tv_mine_setting).performClick();
        // The settings entry is started for a result, so its intent is taken from the record of
        // activities started for a result.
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

        File dir = new File(Environment.getExternalStorageDirectory() + GlideConstants.DISK_CACHE_PATH);
        Set<String> cached = new HashSet<>(Arrays.asList(dir.list()));
        // The journal is the index file a DiskLruCache keeps in its directory, so it is left out
        // of the files expected to vanish.
        cached.remove("journal");
        // Because the toast count is taken before the click, the wait catches the toast from this
        // click and not an earlier one.
        int toasts = ShadowToast.shownToastCount();
        settings.findViewById(R.id.ll_setting_cache).performClick();
        StartTest.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("清理缓存成功", ShadowToast.getTextOfLatestToast());
        // The size row already shows an empty cache once the success toast is up.
        assertEquals("0.0KB", size.getText().toString());
        // the images cached before are gone; those still loading land after the clear
        cached.retainAll(Arrays.asList(dir.list()));
        assertTrue(cached.isEmpty());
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
        // tabid is read with a default of -1, so a missing extra fails instead of passing as tab
        // 0.
        assertEquals(0, next.getIntExtra("tabid", -1));
        assertTrue(SPUtils.getInstance().getString("token").isEmpty());
        // main is the activity opened before settings, and its mine tab must now show the
        // logged-out name.
        assertEquals("点击登录", ((TextView) main.findViewById(R.id.tv_mine_name)).getText().toString());
    }
}
