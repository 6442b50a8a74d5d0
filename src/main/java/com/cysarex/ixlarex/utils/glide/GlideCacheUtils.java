/*
 * Singleton that measures Glide's disk cache by walking its folder on external storage and clears
 * the caches, choosing threads by where the caller runs.
 */
package com.cysarex.ixlarex.utils.glide;

import android.os.Environment;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.cysarex.ixlarex.App;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of Glide's image cache (the disk cache that GlideConfiguration places).
 */
public class GlideCacheUtils {
    private static final GlideCacheUtils instance = new GlideCacheUtils();

    public static GlideCacheUtils getInstance() {
        return instance;
    }

    /**
     * The disk cache's size, e.g. "0.0KB" or "1.25MB".
     */
    public String getCacheSize() {
        // The path is plain string concatenation, so DISK_CACHE_PATH must begin with a separator.
        File dir = new File(Environment.getExternalStorageDirectory() + GlideConstants.DISK_CACHE_PATH);
        return formatSize(folderSize(dir));
    }

    /**
     * On the main thread: clears the memory cache at once and the disk cache on a background
     * thread. Off it (SettingActivity's task): clears the disk cache before returning.
     */
    public void clearAllCache() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Runs inline, so clearing ends before the call returns. The memory cache is not
            // touched here because Glide's clearMemory needs the main thread.
            new GlideClearCacheTask(this).run();
            return;
        }
        Glide.get(App.getInstance()).clearMemory();
        // Disk clearing moves to its own thread, because Glide does not allow it on the main
        // thread.
        new Thread(new GlideClearCacheTask(this)).start();
    }

    private static long folderSize(File file) {
        // A missing folder is not a file and listFiles returns null for it, so it counts as 0
        // bytes.
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static String formatSize(long bytes) {
        double kb = bytes / 1024.0;
        // Under 1024 KB the size is shown as KB with one decimal, e.g. 1536 bytes gives "1.5KB";
        // larger sizes use MB with two, e.g. 1572864 bytes gives "1.50MB".
        if (kb < 1024) {
            // new BigDecimal(double) keeps the exact binary value, which is then rounded half up
            // at the given scale.
            return new BigDecimal(kb).setScale(1, BigDecimal.ROUND_HALF_UP) + "KB";
        }
        return new BigDecimal(kb / 1024).setScale(2, BigDecimal.ROUND_HALF_UP) + "MB";
    }
}
