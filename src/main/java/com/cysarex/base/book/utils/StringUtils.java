/*
 * Formats epoch milliseconds as text with a caller-given SimpleDateFormat pattern under the China
 * locale, making a new formatter per call.
 */
package com.cysarex.base.book.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StringUtils {

    /**
     * Formats a time in milliseconds with the given pattern, e.g. Constant.FORMAT_BOOK_DATE.
     */
    public static String dateConvert(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
