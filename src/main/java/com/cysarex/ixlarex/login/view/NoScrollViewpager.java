/*
 * A ViewPager that refuses horizontal drags. It records the raw X on touch down and turns down any
 * move event that has shifted sideways, so swiping never turns pages. Other touches still reach
 * the pager.
 */
package com.cysarex.ixlarex.login.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollViewpager extends ViewPager {
    public NoScrollViewpager(Context context) {
        super(context);
    }

    public NoScrollViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private float touchStartX;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float touchRawX = ev.getRawX();
                // Any nonzero offset counts, so even a one-pixel horizontal drift leaves the move
                // unconsumed.
                if (Math.abs(touchStartX - touchRawX) > 0) {//左右滑动时不消费事件,禁止翻页
                    return false;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                touchStartX = ev.getRawX();
                break;
        }
        return super.onTouchEvent(ev);
    }
}
