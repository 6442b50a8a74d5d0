/*
 * Watches CoordinatorLayout siblings for the header view with id circleIv. When that sibling
 * changes, the behavior keeps it in a weak reference so it does not hold the view alive. An
 * ArgbEvaluator field is created along with the behavior.
 */
package com.cysarex.ixlarex.main.mine.user;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import com.cysarex.ixlarex.R;

import java.lang.ref.WeakReference;

public class HeaderFloatBehavior extends CoordinatorLayout.Behavior<View> {
    public HeaderFloatBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // Returning true for every sibling makes CoordinatorLayout report all of them to
        // onDependentViewChanged. The id check there keeps only circleIv.
        return true;
    }


    /**
     * This reference stays null until onDependentViewChanged first sees circleIv, so getCircleView
     * must not be called before that.
     */
    private WeakReference<View> circleView;

    private View getCircleView() {
        return circleView.get();
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        if (dependency == null || dependency.getId() != R.id.circleIv) {
            // Returning false for other views tells CoordinatorLayout that this child was not
            // changed.
            return false;
        }
        circleView = new WeakReference<>(dependency);
        return true;
    }
}
