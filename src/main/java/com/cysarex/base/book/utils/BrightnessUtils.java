/*
 * Reads the system brightness and its mode from Settings.System, but only ever changes the current
 * window's brightness, never the system setting. setBrightness maps the 0-255 scale onto the
 * window's 0-1 range, and setDefaultBrightness removes that override again.
 */
package com.cysarex.base.book.utils;

import android.app.Activity;
import android.provider.Settings;
import android.view.WindowManager;

/**
 * Reads the system brightness (0-255) and applies a brightness to one window.
 */
public class BrightnessUtils {

    public static boolean isAutoBrightness(Activity activity) {
        try {
            return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE)
                    == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
        } catch (Settings.SettingNotFoundException e) {
            // A missing mode setting counts as manual brightness.
            return false;
        }
    }

    public static int getScreenBrightness(Activity activity) {
        // Full brightness, 255, is returned when the setting cannot be read.
        return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
    }

    public static void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // The value is clamped to 1-255 before dividing, so the window value stays between 1/255
        // and 1. For example, 100 gives about 0.39, 0 gives about 0.004, and 300 gives 1.0.
        lp.screenBrightness = Math.max(1, Math.min(255, brightness)) / 255f;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * Hands the window's brightness back to the system.
     */
    public static void setDefaultBrightness(Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        activity.getWindow().setAttributes(lp);
    }
}
