/*
 * Converts sp and dp to pixels and reads the system bar heights, all through
 * Resources.getSystem(). The results therefore follow the device display rather than the app's own
 * configuration.
 */
package com.cysarex.base.book.utils;

import android.content.res.Resources;
import android.util.TypedValue;

public class ScreenUtils {

    public static int spToPx(int sp) {
        // The float result is truncated, not rounded; for example, 18sp at a scaled density of
        // 2.75 is 49.5 and returns 49.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }

    public static int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static int getStatusBarHeight() {
        return systemDimen("status_bar_height");
    }

    public static int getNavigationBarHeight() {
        return systemDimen("navigation_bar_height");
    }

    private static int systemDimen(String name) {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier(name, "dimen", "android");
        // Returns 0 when the framework has no dimen by that name, because getIdentifier returns 0
        // for an unknown name.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
