/*
 * Adapts a raw list of ElecBookAdInfo.ResultBean items to the card panel. It counts items and
 * returns them by index, names the layout used for each card, and binds beans to views through a
 * CardViewHolder cached in the view's tag.
 */
package com.cysarex.base.cardview;

import android.graphics.Rect;
import android.view.View;

import com.cysarex.base.info.ElecBookAdInfo;

import java.util.List;

class CardListAdapter extends CardAdapter {
    final CardShowUtils owner;
    final List cards;

    CardListAdapter(CardShowUtils cardShowUtils, List cards) {
        this.owner = cardShowUtils;
        this.cards = cards;
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public int getLayoutId() {
        return R.layout.card_item;
    }

    @Override
    public Rect getItemRect(View itemView) {
        return null;
    }

    @Override
    public void bindView(View view, int index) {
        // The holder is created once per view and stored as its tag, so later binds of a reused
        // card view skip the findViewById lookup.
        Object tag = view.getTag();
        CardShowUtils.CardViewHolder viewHolder;
        if (tag != null) {
            viewHolder = (CardShowUtils.CardViewHolder) view.getTag();
        } else {
            viewHolder = owner.new CardViewHolder(view);
            view.setTag(viewHolder);
        }
        viewHolder.bind((ElecBookAdInfo.ResultBean) cards.get(index));
    }

    @Override
    public Object getItem(int index) {
        return cards.get(index);
    }
}
