/*
 * Listens to a hide animation run for a view by MyFabBehavior and keeps the behavior's shared
 * isAnimating flag in step with it. The flag is raised when the animation starts, and the view is
 * made GONE only once the animation has fully ended.
 */
package com.cysarex.ixlarex.main.mine.actionmanage;

import android.animation.Animator;
import android.view.View;

class HideFabAnimatorListener implements Animator.AnimatorListener {
    final MyFabBehavior behavior;
    final View view;

    HideFabAnimatorListener(MyFabBehavior myFabBehavior, View view) {
        this.behavior = myFabBehavior;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.behavior.isAnimating = true;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // GONE is applied after the animation so the view stays laid out while it fades or slides
        // away; the flag is cleared after that.
        this.view.setVisibility(View.GONE);
        this.behavior.isAnimating = false;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // On cancel the GONE step never runs; the behavior's show is called on the same view
        // instead.
        this.behavior.show(this.view);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
