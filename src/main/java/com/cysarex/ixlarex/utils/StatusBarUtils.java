/*
 * Looks up the platform's status_bar_height dimension by name and returns its pixel size, or 0
 * when no such resource is found.
 */
package com.cysarex.ixlarex.utils;

import android.content.Context;

/**
 * Height of the system status bar.
 */
public class StatusBarUtils {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
