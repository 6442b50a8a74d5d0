// Stand-in for the uuzuche zxing library's DisplayUtil (not served here): screen size, filled by ZXingLibrary.initDisplayOpinion.
package com.uuzuche.lib_zxing;

import android.content.Context;

public class DisplayUtil {
    public static int screenWidthPx;
    public static int screenhightPx;

    private DisplayUtil() {
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
