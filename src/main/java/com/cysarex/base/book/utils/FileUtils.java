/*
 * Picks the cache directory through the application context, so the result does not depend on
 * which screen asks.
 */
package com.cysarex.base.book.utils;

import android.content.Context;
import android.os.Environment;

import com.cysarex.base.book.WYApplication;

import java.io.File;

public class FileUtils {

    /**
     * The app's cache directory, on external storage when it is mounted.
     */
    public static String getCachePath() {
        Context context = WYApplication.getAppContext();
        File dir = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? context.getExternalCacheDir() : null;
        // A null directory, whether from the mounted check failing or from getExternalCacheDir
        // itself, falls back to the internal cache.
        return (dir != null ? dir : context.getCacheDir()).getAbsolutePath();
    }
}
