/*
 * Fades the goods detail title bar in as the nested scroll view moves down. The bar's opacity
 * follows half the scroll offset relative to a threshold. Once that threshold is passed, the bar
 * becomes fully opaque, the top background turns grey and the back button switches icon.
 */
package com.cysarex.ixlarex.goodsdetail;

import android.graphics.Color;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cysarex.ixlarex.R;

class ScrollAlphaListener implements NestedScrollView.OnScrollChangeListener {
    final GoodsDetailActivity activity;
    final int threshold;
    final FrameLayout titleBar;
    final ImageView topBackground;
    final ImageView backButton;
    /**
     * Last applied opacity, from 0 to 255; the else branch reads it to skip repeat work.
     */
    int alpha;
    float ratio;
    /**
     * Counts how often the bar was snapped to opaque past the threshold, and is logged each time.
     */
    int clickCount;

    ScrollAlphaListener(GoodsDetailActivity activity, int threshold, FrameLayout titleBar, ImageView topBackground, ImageView backButton) {
        this.activity = activity;
        this.threshold = threshold;
        this.titleBar = titleBar;
        this.topBackground = topBackground;
        this.backButton = backButton;
        this.alpha = 0;
        this.clickCount = 0;
        this.ratio = 0.0f;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        double f = scrollY;
        // Halving means the bar reaches full opacity only after scrolling twice the threshold:
        // with threshold 200 and scrollY 200, f is 100, ratio is 0.5 and alpha is 127.
        f *= 0.5;
        if (f <= threshold) {
            // title bar fades in with half the scroll distance
            ratio = (float) f / threshold;
            alpha = (int) (ratio * 255);
            titleBar.setBackgroundColor(Color.argb(alpha, 52, 85, 192));
            // This holds only when f equals the threshold exactly, since ratio is then 1.0.
            if (alpha == 255) {
                topBackground.setBackgroundColor(Color.GRAY);
                backButton.setImageResource(R.mipmap.ic_goods_back_selector);
            } else {
                backButton.setImageResource(R.mipmap.ic_goods_back_normal);
                topBackground.setBackgroundColor(Color.TRANSPARENT);
            }
        } else {
            // The guard makes the opaque styling apply once per crossing; alpha stays 255 until a
            // scroll back under the threshold lowers it.
            if (alpha < 255) {
                clickCount++;
                Log.e("执行次数", "=" + clickCount);
                alpha = 255;
                titleBar.setBackgroundColor(Color.argb(alpha, 52, 85, 192));
                topBackground.setBackgroundColor(Color.GRAY);
                backButton.setImageResource(R.mipmap.ic_goods_back_selector);
            }

        }
    }
}
