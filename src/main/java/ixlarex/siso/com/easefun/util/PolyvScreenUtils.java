/*
 * Works out the height of a video area from the screen size, always using the screen's short side
 * as the width.
 */
package ixlarex.siso.com.easefun.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public class PolyvScreenUtils {
    /** Height of a 16:9 picture as wide as the screen (in portrait). */
    public static int generateHeight16_9(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // In landscape the height is the short side, so the result matches portrait; a short side
        // of 1080 gives 1080 * 9 / 16 = 607, with the fraction dropped.
        int width = isLandscape(activity) ? dm.heightPixels : dm.widthPixels;
        return width * 9 / 16;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
