/*
 * On every global layout pass, asks the panel to refresh its cards whenever it does not hold
 * exactly four child views.
 */
package com.cysarex.base.cardview;

import android.view.ViewTreeObserver;

class CardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final CardSlidePanel panel;

    CardLayoutListener(CardSlidePanel cartSlidePanel) {
        this.panel = cartSlidePanel;
    }

    @Override
    public void onGlobalLayout() {
        if (panel.getChildCount() != 4) {
            panel.refreshCards();
        }
    }
}
