// Stand-in for the uuzuche zxing library's ZXingLibrary (not served here): records the screen size in DisplayUtil.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;
import android.util.DisplayMetrics;

import com.uuzuche.lib_zxing.DisplayUtil;

public class ZXingLibrary {
    private ZXingLibrary() {
    }

    /**
     * Stores pixel sizes only; the library also stores density and dip sizes.
     */
    public static void initDisplayOpinion(Context context) {
        if (context == null) return;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        DisplayUtil.screenWidthPx = dm.widthPixels;
        DisplayUtil.screenhightPx = dm.heightPixels;
    }
}
