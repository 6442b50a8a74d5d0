/*
 * Shows a short toast on the application context and silently skips null or empty messages.
 */
package com.cysarex.base.book.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.cysarex.base.book.WYApplication;

public class ToastUtils {

    public static void show(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(WYApplication.getAppContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
