package com.cysarex.ixlarex.videoormusic.adapter;

import android.support.v4.view.I;
import android.support.v4.view.ViewPager;
import android.view.View;

public class ZoomPageTransformer implements ViewPager.g_2 {
    final float scale = 0.9f;
    final float alpha = 0.7f;

    @Override
    public void a(View view, float position) {
        // Both values fall linearly with distance from the centre. At position 0 they are 1, and
        // at ±1 the scale is 0.9 and the alpha 0.7.
        float mScale = position < 0 ? (1 - scale) * position + 1 : (scale - 1) * position + 1;
        float mAlpha = position < 0 ? (1 - alpha) * position + 1 : (alpha - 1) * position + 1;
        if (position < 0) {
            I.c(view, view.getWidth());
            I.d(view, view.getHeight() / 2);
        } else {
            I.c(view, 0);
            I.d(view, view.getHeight() / 2);
        }

        I.h(view, mScale);
        I.i(view, mScale);
        // abs keeps the alpha non-negative far from the centre. Position 4 gives 1 - 1.2 = -0.2,
        // which is passed as 0.2.
        I.a(view, Math.abs(mAlpha));

    }
}
