/*
 * Steps a scroller-driven animation of the behavior's circle view, one frame per run, and reposts
 * itself on the behavior's handler until the scroller finishes.
 */
package com.cysarex.ixlarex.main.mine.user;

class HeaderScrollRunnable implements Runnable {
    final HeaderScrollingBehavior behavior;

    HeaderScrollRunnable(HeaderScrollingBehavior headerScrollingBehavior) {
        behavior = headerScrollingBehavior;
    }

    @Override
    public void run() {
        if (behavior.scroller.computeScrollOffset()) {
            this.behavior.getCircleView().setTranslationY((float) behavior.scroller.getCurrY());
            behavior.handler.post(this);
            return;
        }
        // Scrolling stays true when the view stopped away from zero offset.
        behavior.scrolling = this.behavior.getCircleView().getTranslationY() != 0.0f;
        behavior.flinging = false;
    }
}
