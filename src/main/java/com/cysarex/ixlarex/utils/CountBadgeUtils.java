/*
 * Fills a count badge TextView with capped count text, then a left icon and text color chosen by
 * mode.
 */
package com.cysarex.ixlarex.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.cysarex.ixlarex.App;
import com.cysarex.ixlarex.R;

/**
 * 角标工具类
 */
public class CountBadgeUtils {

    /**
     * 设置角标的数字
     *
     * @param count
     * @param tvCount
     */
    public static void setCountText(int count, TextView tvCount) {
        // Counts above 999 show as 999+; 999 itself and negative counts print as they are.
        tvCount.setText(count > 999 ? "999+" : count + "");
    }

    /**
     * 设置数量角标的图标和数字
     *
     * @param mode
     * @param count
     * @param tvCount
     */
    public static void setCountAndIcon(int mode, int count, TextView tvCount) {
        Context context = App.getInstance();
        // 设置数字
        setCountText(count, tvCount);

        // 设置图标
        Drawable diaN = ContextCompat.getDrawable(context, R.mipmap.ic_home_book_good_normal);
        Drawable diaP = ContextCompat.getDrawable(context, R.mipmap.ic_home_book_good_click);
        // setCompoundDrawables needs explicit bounds, so each drawable is sized to its minimum
        // dimensions first.
        diaN.setBounds(0, 0, diaN.getMinimumWidth(), diaN.getMinimumHeight());
        diaP.setBounds(0, 0, diaP.getMinimumWidth(), diaP.getMinimumHeight());
        // Only mode 1 picks the click icon and price_color; every other value gets the normal icon
        // and color_666.
        tvCount.setCompoundDrawables(mode == 1 ? diaP : diaN, null, null, null);
        tvCount.setTextColor(ContextCompat.getColor(context, mode == 1 ? R.color.price_color : R.color.color_666));
    }
}
