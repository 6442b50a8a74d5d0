/*
 * Shared constants: nested cache directory paths, a CSS head block for HTML detail pages, and the
 * API page size.
 */
package com.cysarex.app.c2c.constant;

public class Constant {

    // 我的商城应用文件夹
    public static final String FILE_DIR = "/ixlarex";
    // 我的商城应用缓存
    public static final String CACHE_DIR = FILE_DIR + "/cache";
    // 我的商城应用缓存图片
    public static final String CACHE_IMG = CACHE_DIR + "/image";
    /**
     * Limits images and tables to the view width.
     */
    public final static String DETAILCSS = "<head><style>img{max-width:100%!important;height:auto!important;}table{width:100%!important;height:auto!important;}</style></head>";
    public static final int API_PAGESIZE =10;

}
