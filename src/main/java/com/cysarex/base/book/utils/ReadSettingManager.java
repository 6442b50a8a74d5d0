/*
 * Reads and writes each reader setting directly in the read_setting preferences file. The
 * singleton caches no values, so a value that is set is returned by the next get. Defaults apply
 * only while a key has never been written: 18sp text, night mode off, full screen off, brightness
 * 100, and brightness following the system.
 */
package com.cysarex.base.book.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.cysarex.base.book.WYApplication;

/**
 * The reader's settings, kept in the app's private preferences.
 */
public class ReadSettingManager {
    private static final String KEY_TEXT_SIZE = "text_size";
    private static final String KEY_NIGHT_MODE = "night_mode";
    private static final String KEY_FULL_SCREEN = "full_screen";
    private static final String KEY_BRIGHTNESS = "brightness";
    private static final String KEY_BRIGHT_AUTO = "bright_follow_system";
    /**
     * volatile lets the double-checked creation in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile ReadSettingManager sInstance;

    public static ReadSettingManager getInstance() {
        if (sInstance == null) {
            synchronized (ReadSettingManager.class) {
                if (sInstance == null) {
                    sInstance = new ReadSettingManager();
                }
            }
        }
        return sInstance;
    }

    private SharedPreferences prefs() {
        return WYApplication.getAppContext().getSharedPreferences("read_setting", Context.MODE_PRIVATE);
    }

    /**
     * Text size in pixels, 18sp unless changed.
     */
    public int getTextSize() {
        // The default is converted to pixels from the system display on each read; for example,
        // 18sp at a scaled density of 2 gives 36.
        return prefs().getInt(KEY_TEXT_SIZE, ScreenUtils.spToPx(18));
    }

    public void setTextSize(int textSize) {
        // apply saves to disk in the background but updates the in-memory preferences at once, so
        // a getTextSize right after returns the new size.
        prefs().edit().putInt(KEY_TEXT_SIZE, textSize).apply();
    }

    public boolean isNightMode() {
        return prefs().getBoolean(KEY_NIGHT_MODE, false);
    }

    public boolean isFullScreen() {
        return prefs().getBoolean(KEY_FULL_SCREEN, false);
    }

    public int getBrightness() {
        // If this value is passed to BrightnessUtils.setBrightness, the default of 100 becomes a
        // window brightness of about 0.39.
        return prefs().getInt(KEY_BRIGHTNESS, 100);
    }

    public void setBrightness(int brightness) {
        prefs().edit().putInt(KEY_BRIGHTNESS, brightness).apply();
    }

    public boolean isBrightnessAuto() {
        return prefs().getBoolean(KEY_BRIGHT_AUTO, true);
    }

    public void setAutoBrightness(boolean auto) {
        prefs().edit().putBoolean(KEY_BRIGHT_AUTO, auto).apply();
    }
}
