/*
 * Spring listener that writes each tick's value, truncated to int, as the card's screen y; unlike
 * the x listener, it reports nothing when the spring comes to rest.
 */
package com.cysarex.base.cardview;

import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;

/**
 * Moves the card along y with its spring.
 */
class ChangePhone2GetCodeListener extends SimpleSpringListener {
    final CardItemView card;

    ChangePhone2GetCodeListener(CardItemView card) {
        this.card = card;
    }

    @Override
    public void onSpringUpdate(Spring spring) {
        card.setScreenY((int) spring.getCurrentValue());
    }
}
