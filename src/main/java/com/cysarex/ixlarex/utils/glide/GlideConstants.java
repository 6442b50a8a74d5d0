package com.cysarex.ixlarex.utils.glide;

/**
 * Glide 常量
 */
public class GlideConstants {

    /**
     * 磁盘缓存大小（字节）
     */
    public static final int MAX_DISK_CACHE_SIZE = 150000000;

    /**
     * 磁盘缓存位置
     */
    public static final String DISK_CACHE_PATH = "/ixlarex/cache/glide";
}
