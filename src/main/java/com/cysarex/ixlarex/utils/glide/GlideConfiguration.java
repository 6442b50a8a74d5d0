/*
 * Glide module that moves the disk cache to a directory on external storage, capped by
 * GlideConstants.MAX_DISK_CACHE_SIZE.
 */
package com.cysarex.ixlarex.utils.glide;

import android.content.Context;
import android.os.Environment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.module.GlideModule;

public class GlideConfiguration implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 磁盘缓存目录：外部存储下的 /ixlarex/cache/glide
        String DiskCacheDir = Environment.getExternalStorageDirectory() + GlideConstants.DISK_CACHE_PATH;
        // 设置磁盘缓存大小
        int diskCacheSize = GlideConstants.MAX_DISK_CACHE_SIZE;

        // 设置磁盘缓存路径
        builder.setDiskCache(new DiskLruCacheFactory(DiskCacheDir, diskCacheSize));
    }

    @Override
    public void registerComponents(Context context, Glide glide) {

    }
}
