/*
 * Maps a failure to the text shown to the user. Null, I/O and JSON-parse failures get fixed
 * messages; anything else shows its own message, or the null-case text when that message is empty.
 */
package com.cysarex.libcommon.httpcallback;

import android.text.TextUtils;

import java.io.IOException;

/**
 * Turns a failure into the text shown to the user.
 */
public class ErrorHandler {

    public static String errorMsg(Throwable e) {
        if (e == null) {
            return "请求失败";
        }
        if (e instanceof IOException) {
            return "网络连接失败，请稍后重试";
        }
        if (e instanceof com.google.gson.JsonParseException) {
            return "数据解析错误";
        }
        return TextUtils.isEmpty(e.getMessage()) ? "请求失败" : e.getMessage();
    }
}
