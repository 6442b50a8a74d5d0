/*
 * Links a RecyclerView's vertical nested scrolling to the translationY of the sibling header with
 * id circleIv. Upward drags slide the header up while it stays above minTranslationY, which is
 * minus its height plus getHeaderOffset, and beyond that the list scrolls. Downward scroll that
 * the list leaves unconsumed pulls the header back toward 0. When a scroll stops or a fling
 * begins, fling snaps the header to 0 or to minTranslationY with a Scroller, stepped by a
 * HeaderScrollRunnable posted on the Handler. The header comes from onDependentViewChanged, so the
 * nested scroll callbacks need it to have run first.
 */
package com.cysarex.ixlarex.main.mine.user;

import android.content.Context;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Scroller;

import com.cysarex.ixlarex.R;

import java.lang.ref.WeakReference;

public class HeaderScrollingBehavior extends CoordinatorLayout.Behavior<RecyclerView> {
    public HeaderScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        handler = new Handler();
    }

    boolean scrolling = false;
    /**
     * Set when fling starts a snap and cleared by onNestedScrollAccepted. While it is set,
     * onStopNestedScroll does not start a second snap.
     */
    boolean flinging = false;
    Scroller scroller;
    Handler handler;

    private Runnable flingRunnable = new HeaderScrollRunnable(this);


    @Override
    public void onStopNestedScroll(CoordinatorLayout parent, RecyclerView child, View target) {
        // Passing exactly 800 does not exceed the speed threshold in fling. So when a drag ends,
        // the header snaps to whichever end is nearer.
        if (!flinging) {
            fling(800);
        }
    }

    /**
     * Returns null until circleIv has been seen. Each nested scroll method dereferences it
     * directly.
     */
    final View getCircleView() {
        return circleView.get();
    }

    public boolean isScrolling() {
        return scrolling;
    }

    private WeakReference<View> circleView;

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, RecyclerView child, View dependency) {
        if (dependency == null || dependency.getId() != R.id.circleIv) {
            return false;
        }
        circleView = new WeakReference<>(dependency);
        return true;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, RecyclerView child, View dependency) {
        return true;
    }


    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, RecyclerView child, int layoutDirection) {
        CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
        if (lp.height == -1) {
            // Only a MATCH_PARENT list (height -1) is placed at the top with the parent's width,
            // and its height is the parent's height less getHeaderOffset. Any other height uses
            // the default layout.
            child.layout(0, 0, parent.getWidth(), (int) (parent.getHeight() - getHeaderOffset()));
            return true;
        }
        return super.onLayoutChild(parent, child, layoutDirection);
    }


    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, RecyclerView child, View directTargetChild, View target, int nestedScrollAxes) {
        // Only vertical nested scrolls are accepted, so horizontal gestures never move the header.
        return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(CoordinatorLayout parent, RecyclerView child, View directTargetChild, View target, int nestedScrollAxes) {
        // A new touch scroll stops any running snap and clears flinging. This lets the finger take
        // over and lets the next stop snap again.
        scroller.abortAnimation();
        flinging = false;
        super.onNestedScrollAccepted(parent, child, directTargetChild, target, nestedScrollAxes);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, RecyclerView child, View target, int dx, int dy, int[] consumed) {
        // Negative dy is downward scroll and is left to onNestedScroll after the list has used
        // what it can.
        if (dy < 0) {
            return;
        }
        View firstChild = getCircleView();
        float cacheTranslationY = firstChild.getTranslationY();
        float translationY = cacheTranslationY - dy;
        float headerOffset = getHeaderOffset();
        float minTranslationY = -(firstChild.getHeight() - headerOffset);
        // Once a step would reach minTranslationY, the header stays where it is and dy is not
        // consumed, so the list scrolls instead. The header is not clamped to the exact minimum.
        if (translationY <= minTranslationY) {//跳过向下滑动
            return;
        }

        firstChild.setTranslationY(translationY);
        // Claiming all of dy keeps the RecyclerView from scrolling by the same amount while the
        // header moves.
        consumed[1] = dy;

    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, RecyclerView child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        // Only negative unconsumed dy, meaning downward scroll past the list's top, moves the
        // header back down.
        if (dyUnconsumed > 0) {
            return;
        }
        View firstChild = getCircleView();
        float cacheTranslationY = firstChild.getTranslationY();
        float translationY = cacheTranslationY - dyUnconsumed;
        float maxTranslationY = 0;
        // Subtracting a negative dyUnconsumed raises translationY. A step that would reach 0 or
        // more is skipped, so the header stops short instead of being clamped to 0.
        if (translationY >= maxTranslationY) {
            return;
        }
        firstChild.setTranslationY(translationY);
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, RecyclerView child, View target, float velocityX, float velocityY) {
        // Returning true when a snap starts consumes the fling, so the RecyclerView does not fling
        // its content as well.
        return fling(velocityY);
    }

    private boolean fling(final float velocityY) {
        View firstChild = getCircleView();
        float translationY = firstChild.getTranslationY();
        float headerOffset = getHeaderOffset();
        float minTranslationY = -(firstChild.getHeight() - headerOffset);
        //已经移动到顶部或者底部
        boolean alreadyMinOrMax = translationY == 0 || translationY == minTranslationY;
        if (alreadyMinOrMax) {
            return false;
        }

        boolean upDirection;//是否是向上趋势
        float flingVelocityY = velocityY;
        // Past 800 in magnitude, the velocity's sign picks the direction: negative snaps to 0,
        // positive to minTranslationY. At or below 800, the speed is set to 800 and the nearer end
        // wins. For example, with a 200-pixel header, min is -200, and at -60 the distances 60 and
        // 140 choose 0.
        if (Math.abs(flingVelocityY) > 800) {
            upDirection = flingVelocityY < 0;
        } else {
            flingVelocityY = 800;
            float abs1 = Math.abs(translationY);//初始偏移量
            float abs2 = Math.abs(translationY - minTranslationY);
            upDirection = abs1 < abs2;//返回true,headView恢复至0，否则移动至顶部
        }
        float y = upDirection ? 0 : minTranslationY;

        // The duration is 1000000 / |velocity| ms. For example, at 800 the snap from -60 to 0
        // starts at -60, moves by 60 and takes 1250 ms. Faster flings finish sooner.
        scroller.startScroll(0, (int) translationY, 0, (int) (y - translationY),
                (int) (1000000 / Math.abs(flingVelocityY)));
        // The Scroller only computes positions, so the posted runnable is what applies them to the
        // header over time.
        handler.post(flingRunnable);
        flinging = true;
        return true;
    }

    private float getHeaderOffset() {
        // Always 0, so minTranslationY is exactly minus the header height, and onLayoutChild gives
        // a MATCH_PARENT list the full parent height.
        return 0;
    }
}
