/*
 * Shared values used across the book code: date and time patterns for formatting, the book cache
 * folder and a token key.
 */
package com.cysarex.base.book.utils;

import java.io.File;

public class Constant {
    public static String BASE_URL = "";

    public static final String FORMAT_FILE_DATE = "yyyy-MM-dd";
    public static final String FORMAT_TIME = "HH:mm";
    public static final String FORMAT_BOOK_DATE = "yyyy-MM-dd'T'HH:mm:ss";
    /**
     * Computed once when the class loads, from FileUtils.getCachePath(). It ends with a separator
     * so file names can be appended directly.
     */
    public static String BOOK_CACHE_PATH = FileUtils.getCachePath() + File.separator + "book_cache"
            + File.separator;
    public static final String ZHUISHU_IMAGE_URL = "http://statics.zhuishushenqi.com";


    public static String TOKEN = "token";
}
