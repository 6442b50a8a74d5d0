/*
 * Shrinks and fades banner pages as they move away from the centre, pivoting each one toward the
 * centre page.
 */
package com.cysarex.ixlarex.videoormusic.adapter;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

public class ZoomPageTransformer implements ViewPager.PageTransformer {
    final float scale = 0.9f;
    final float alpha = 0.7f;

    @Override
    public void transformPage(View view, float position) {
        // Scale drops by 0.1 and alpha by 0.3 per page of offset. Example: at position 1 or -1,
        // scale is 0.9 and alpha 0.7; at 0.5, scale is 0.95 and alpha 0.85.
        float mScale = position < 0 ? (1 - scale) * position + 1 : (scale - 1) * position + 1;
        float mAlpha = position < 0 ? (1 - alpha) * position + 1 : (alpha - 1) * position + 1;
        // Pages on the left pivot on their right edge and pages on the right pivot on their left
        // edge, so both shrink toward the centre page.
        if (position < 0) {
            ViewCompat.setPivotX(view, view.getWidth());
            ViewCompat.setPivotY(view, view.getHeight() / 2);
        } else {
            ViewCompat.setPivotX(view, 0);
            ViewCompat.setPivotY(view, view.getHeight() / 2);
        }

        ViewCompat.setScaleX(view, mScale);
        ViewCompat.setScaleY(view, mScale);
        // abs keeps alpha non-negative once the offset passes about 3.33 pages, where 1 - 0.3 ×
        // offset turns negative.
        ViewCompat.setAlpha(view, Math.abs(mAlpha));

    }
}
