/*
 * Spring listener that moves a card horizontally: every spring tick writes the current value,
 * truncated to int, as the card's screen x.
 */
package com.cysarex.base.cardview;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;

/**
 * Moves the card along x with its spring and tells the panel when the card has come to rest.
 */
class ChangePhone2CodeImgListener extends SimpleSpringListener {
    final CardItemView card;

    ChangePhone2CodeImgListener(CardItemView card) {
        this.card = card;
    }

    @Override
    public void onSpringUpdate(Spring spring) {
        card.setScreenX((int) spring.getCurrentValue());
    }

    @Override
    public void onSpringAtRest(Spring spring) {
        // Settling is reported only while the card has a parent; a detached card just stops.
        if (card.parentView != null) {
            card.parentView.onCardSettled(card);
        }
    }
}
