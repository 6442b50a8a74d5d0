/*
 * CoordinatorLayout behavior that follows vertical nested scrolls of a sibling list and animates
 * the attached view off and back on screen. onStartNestedScroll opts in, onNestedScroll picks hide
 * or show from the sign of the consumed dy and the view's current visibility, and the animator
 * listener classes flag the run in isAnimating.
 */
package com.cysarex.ixlarex.main.mine.actionmanage;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

/**
 * Layout behaviour of the "new activity" button: it slides out of sight while the list is scrolled
 * down and comes back when it is scrolled up.
 */
public class MyFabBehavior extends CoordinatorLayout.Behavior<View> {

    /** Set by the animator listeners while a show or hide runs. */
    boolean isAnimating;

    public MyFabBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Because only vertical scrolls are accepted, horizontal scrolls never reach
        // onNestedScroll for this view.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // Ignoring scroll events while an animation runs keeps each new event from cancelling and
        // restarting the current run.
        if (isAnimating) return;
        // Positive dyConsumed means the list scrolled down. The visibility checks stop repeated
        // events from starting the same animation again.
        if (dyConsumed > 0 && child.getVisibility() == View.VISIBLE) {
            hide(child);
        } else if (dyConsumed < 0 && child.getVisibility() != View.VISIBLE) {
            show(child);
        }
    }

    /** Slides the view below the bottom edge, then hides it. */
    public void hide(View view) {
        // The bottom margin is added so the view clears the edge completely; for example, a height
        // of 56 and a margin of 16 move it 72 px down.
        int margin = view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin : 0;
        // Cancelling first stops a half-finished show from running against this hide.
        view.animate().cancel();
        view.animate().translationY(view.getHeight() + margin).setInterpolator(new AccelerateInterpolator()).setDuration(200)
                .setListener(new HideFabAnimatorListener(this, view)).start();
    }

    /** Shows the view and slides it back into place. */
    public void show(View view) {
        view.animate().cancel();
        // translationY 0 is the laid-out position, so the view comes back however far hide moved
        // it.
        view.animate().translationY(0).setInterpolator(new DecelerateInterpolator()).setDuration(200)
                .setListener(new ShowFabAnimatorListener(this, view)).start();
    }
}
