/*
 * Switch listener for the card panel that ignores onShow and notifies the owner's click listener
 * when the card at the list's last index vanishes, e.g. index 9 of a ten-item list.
 */
package com.cysarex.base.cardview;

import java.util.List;

class LastCardListener implements CardSlidePanel.CardSwitchListener {
    final CardShowUtils owner;
    final List cards;

    LastCardListener(CardShowUtils cardShowUtils, List cards) {
        this.owner = cardShowUtils;
        this.cards = cards;
    }

    @Override
    public void onShow(int index) {

    }

    @Override
    public void onCardVanish(int index, int type) {
        if (index == cards.size() - 1 && owner.clickListener != null) {
            owner.clickListener.onLastCard();
        }
    }
}
