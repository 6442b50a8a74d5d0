/*
 * Drives the update check from two places, the main screen at start and the settings screen's
 * update row, against the backend held by the server rule. installVersionZero lowers the installed
 * versionCode so that the server's version counts as newer. offeredSize then waits for the offer
 * dialog, checks its title and hands back the size view for the caller to compare.
 */
package com.cysarex.ixlarex.other;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.widget.TextView;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.main.home.HomeScreens;
import com.cysarex.ixlarex.main.MainActivity;
import com.cysarex.ixlarex.splash.StartTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The update offer, at start and from the settings screen, when the server has a newer version
 * (5.5 MB) than the one installed.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    @Rule
    public final HomeScreens.Server server = new HomeScreens.Server();

    /** Makes the installed version older than the server's version 1. */
    private static void installVersionZero() {
        Application app = RuntimeEnvironment.getApplication();
        // The shadow's PackageInfo is edited in place, so every later version lookup in the same
        // test sees 0.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
    }

    private static TextView offeredSize() throws InterruptedException {
        // The dialog appears only after the server answers, so both the dialog and its size view
        // must exist before they are read. If waitFor runs out its 10 s, the lookups below fail.
        StartTest.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_check_size) != null);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("是否升级到1.0版本?", ((TextView) offer.findViewById(R.id.tv_check_title)).getText().toString());
        return offer.findViewById(R.id.tv_check_size);
    }

    @Test
    public void theStartOffersTheNewVersionWithItsSize() throws Exception {
        installVersionZero();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals("新版本大小:5.50MB", offeredSize().getText().toString());
    }

    @Test
    public void settingsSayTheAppIsCurrentOrOfferTheNewVersion() throws Exception {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.ll_setting_update).performClick();
        // With the installed version left as it is, the check ends in a toast instead of a dialog.
        StartTest.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());

        // Lowering the version between two clicks on the same screen shows that each click reads
        // the installed version anew.
        installVersionZero();
        settings.findViewById(R.id.ll_setting_update).performClick();
        assertEquals("新版本大小:5.50MB", offeredSize().getText().toString());
    }
}
