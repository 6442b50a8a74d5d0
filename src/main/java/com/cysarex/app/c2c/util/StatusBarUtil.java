/*
 * Draws content under a transparent status bar and covers that strip with a black view of the
 * status-bar height at a chosen alpha. applyStatusBarPadding runs the steps in order: make the bar
 * transparent, add or reuse the tinted view inside android.R.id.content, then push an optional top
 * view down by the bar height once. Below API 19 it does nothing.
 */
package com.cysarex.app.c2c.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.IntRange;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.cysarex.app.c2c.R;

public class StatusBarUtil {

    /**
     * View tag key marking a view whose top margin was already increased, so repeated calls do not
     * shift it twice.
     */
    private static final int    tagKey           = -123;
    private static final int    translucentViewId = R.id.statusbarutil_translucent_view;

    /**
     * 设置状态栏全透明
     *
     * @param activity 需要设置的activity
     */
    public static void applyStatusBarPadding(Activity activity, @IntRange(from = 0,to = 255) int statusBarAlpha, View topViewWithPadding) {
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        setTransparentStatusBar(activity);
        attachTranslucentView(activity, statusBarAlpha);
        if (topViewWithPadding != null) {
            Object tag = topViewWithPadding.getTag(tagKey);
            if (tag != null && (Boolean) tag) {
                return;
            }
            // The view's layout params must be MarginLayoutParams or this cast throws; e.g.
            // topMargin 8 with a status bar height of 24 becomes 32.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) topViewWithPadding.getLayoutParams();
            lp.setMargins(lp.leftMargin, lp.topMargin + StatusBarHeight.getHeight(activity), lp.rightMargin, lp.bottomMargin);
            topViewWithPadding.setTag(tagKey, true);
        }
    }

    private static View createTranslucentView(Activity activity, int alpha) {
        View translucentView = new View(activity);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, StatusBarHeight.getHeight(activity));
        translucentView.setLayoutParams(lp);
        // Only alpha varies and the color is black, so 0 is fully clear and 255 fully opaque.
        translucentView.setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        translucentView.setId(translucentViewId);
        return translucentView;
    }

    /**
     * window will appear as 状态栏透明
     *
     * @param activity window属于的activity的context
     */

    private static void setTransparentStatusBar(Activity activity) {
        // API 21 and up colors the bar transparent and lays the decor view out beneath it; API 19
        // to 20 can only mark the bar translucent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 跟随在decorView后面，全透明状态栏
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * add a view to the content view (or reuse it), the height is statusbarheight
     *
     * @param activity 需要设置的activity
     */
    private static void attachTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int statusAlpha) {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        // Found by its fixed id so repeated calls reuse one view: it is made visible again if gone
        // and gets the new alpha.
        View mTranslucentView = contentView.findViewById(translucentViewId);
        if (mTranslucentView != null) {
            if (mTranslucentView.getVisibility() == View.GONE) {
                mTranslucentView.setVisibility(View.VISIBLE);
            }
            mTranslucentView.setBackgroundColor(Color.argb(statusAlpha, 0, 0, 0));
        } else {
            contentView.addView(createTranslucentView(activity, statusAlpha));
        }
    }

}
