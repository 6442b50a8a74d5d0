// Stand-in for blankj utilcode (the served 1.30.7 needs androidx): only the members this app calls.
package com.blankj.utilcode.util;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    /** The part after the last separator; "" for null or blank. */
    public static String getFileName(String filePath) {
        if (filePath == null || filePath.trim().isEmpty()) return "";
        int sep = filePath.lastIndexOf(File.separatorChar);
        return sep == -1 ? filePath : filePath.substring(sep + 1);
    }
}
