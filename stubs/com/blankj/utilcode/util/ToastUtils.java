// Stand-in for blankj utilcode (the served 1.30.7 needs androidx): only the members this app calls.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    /** Shows a short toast on the main thread. */
    public static void showShort(final CharSequence text) {
        Runnable show = () -> Toast.makeText(Utils.getApp(), text == null ? "null" : text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else new Handler(Looper.getMainLooper()).post(show);
    }
}
