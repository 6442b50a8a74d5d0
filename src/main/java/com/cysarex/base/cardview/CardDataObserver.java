/*
 * Rebuilds the four-card stack of a CardSlidePanel whenever the CardAdapter reports a data change,
 * working on the panel's shared topCard and topIndex fields. It clears the panel and compares the
 * adapter's first item with the weakly held top card to decide whether the data is new. It then
 * walks the four card views, showing, fading in or hiding each one and binding it to adapter
 * position topIndex + i.
 */
package com.cysarex.base.cardview;

import android.database.DataSetObserver;
import android.view.View;

import java.lang.ref.WeakReference;

 class CardDataObserver extends DataSetObserver {
    final CardSlidePanel panel;
     final CardAdapter holder;

    CardDataObserver(CardSlidePanel cartSlidePanel, CardAdapter adapter) {
        this.panel = cartSlidePanel;
        this.holder = adapter;
    }

    @Override
    public void onChanged() {
        panel.clearCards();

        // Becomes true only when a top card was already recorded and item 0 is now a different
        // object; topIndex then resets to 0 and views that are already visible get rebound.
        boolean isDifferent = false;
        if (holder.getCount() > 0) {
            Object object = holder.getItem(0);
            if (panel.topCard == null) {
                panel.topCard = new WeakReference<Object>(object);
                panel.topIndex = 0;
            } else if (object != panel.topCard.get()) {
                panel.topIndex = 0;
                panel.topCard = new WeakReference<Object>(object);
                isDifferent = true;
            }
        }

        // set item alpha as 0.0 order by card rank.
        int forIndex = 0;
        // Four slots match the child count CardLayoutListener checks for; slots past the data are
        // hidden, e.g. topIndex 8 with 10 items binds items 8 and 9 and hides slots 2 and 3.
        for (int i = 0; i < 4; i++) {
            CardItemView cardView = panel.cardViews.get(i);
            if (panel.topIndex + i < holder.getCount()) {
                // An already visible slot keeps its binding and alpha unless isDifferent, so
                // routine notifications fill only the hidden slots.
                if (cardView.getVisibility() == View.VISIBLE) {
                    if (!isDifferent) {
                        continue;
                    }
                } else if (i == 0){
                    // 第一张卡片重新显示时，顶部下标后移一位
                    if (panel.topIndex > 0) {
                        panel.topIndex += 1;
                    }
                    panel.switchListener.onShow(panel.topIndex);
                }

                if (i == 3) {
                    // 最后一张卡片直接以透明状态显示，其余依次淡入
                    cardView.setAlpha(0.0f);
                    cardView.setVisibility(View.VISIBLE);
                } else {
                    cardView.fadeIn(View.VISIBLE, forIndex);
                    forIndex += 1;
                }

                holder.bindView(cardView, panel.topIndex + i);
            } else {
                cardView.setVisibility(View.INVISIBLE);
            }
        }
    }

}
