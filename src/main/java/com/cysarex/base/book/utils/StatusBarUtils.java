/*
 * Changes the reader's system bars by OR-ing flags into the decor view's current system UI
 * visibility, or masking them out of it, so each call keeps the flags left by earlier calls. The
 * hide methods add LAYOUT_STABLE and the matching layout flag along with the hide flag. The show
 * methods remove only the hide flags, so the content stays laid out as if the bar were hidden,
 * running under it.
 */
package com.cysarex.base.book.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Shows and hides the status and navigation bars of the reader. The "stable" variants keep the
 * layout from jumping when a bar appears or goes.
 */
public class StatusBarUtils {

    /**
     * Lets the content run under a transparent status bar.
     */
    public static void transparencyBar(Activity activity) {
        // From API 21 the status bar colour can be set directly, so the translucent flag is
        // cleared and a transparent colour is used instead. On API 19 and 20 only the translucent
        // flag is available, and below 19 nothing changes.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            addFlags(activity, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (Build.VERSION.SDK_INT >= 19) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static void hideStableStatusBar(Activity activity) {
        addFlags(activity, View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    public static void showUnStableStatusBar(Activity activity) {
        clearFlags(activity, View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    public static void hideStableNavBar(Activity activity) {
        addFlags(activity, View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * IMMERSIVE_STICKY is cleared together with HIDE_NAVIGATION, while the LAYOUT_HIDE_NAVIGATION
     * and LAYOUT_STABLE bits set by hideStableNavBar stay on.
     */
    public static void showUnStableNavBar(Activity activity) {
        clearFlags(activity, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    private static void addFlags(Activity activity, int flags) {
        View decor = activity.getWindow().getDecorView();
        // OR keeps every bit that is already set; for example, FULLSCREEN already on plus an added
        // LAYOUT_STABLE leaves both on.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | flags);
    }

    private static void clearFlags(Activity activity, int flags) {
        View decor = activity.getWindow().getDecorView();
        // AND with the complement clears exactly the given bits and leaves all the others as they
        // were.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~flags);
    }
}
