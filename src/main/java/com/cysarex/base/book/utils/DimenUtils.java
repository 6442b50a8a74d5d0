package com.cysarex.base.book.utils;

import com.cysarex.base.book.WYApplication;

public class DimenUtils {
    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     * 得到设备的密度
     */
    public static int dp2px(float dp) {
        float scale = WYApplication.getAppResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 3dp at density 1.5
        // gives 4.5 + 0.5 = 5.
        return (int) (dp * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dp(float px) {
        float scale = WYApplication.getAppResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }
}
