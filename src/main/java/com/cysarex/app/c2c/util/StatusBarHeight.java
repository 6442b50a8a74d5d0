/*
 * Looks up the framework's status_bar_height dimen by name through the activity's resources;
 * getIdentifier returns 0 for an unknown name, which is why only a positive id is read.
 */
package com.cysarex.app.c2c.util;

import android.app.Activity;

/**
 * Height of the system status bar in pixels, read from the framework dimen; 0 where there is none.
 */
public class StatusBarHeight {

    public static int getHeight(Activity activity) {
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
    }
}
