/*
 * Clears Glide's disk cache; it must run off the main thread, as Glide requires for
 * clearDiskCache.
 */
package com.cysarex.ixlarex.utils.glide;

import com.bumptech.glide.Glide;
import com.cysarex.ixlarex.App;

class GlideClearCacheTask implements Runnable {
    final GlideCacheUtils cacheUtils;

    GlideClearCacheTask(GlideCacheUtils glideCacheUtils) {
        this.cacheUtils = glideCacheUtils;
    }

    @Override
    public void run() {
        Glide.get(App.getInstance()).clearDiskCache();
    }
}
