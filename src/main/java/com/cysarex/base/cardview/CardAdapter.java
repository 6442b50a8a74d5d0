/*
 * An abstract data source for CardSlidePanel, which inflates getLayoutId into each card view,
 * calls bindView with item indexes and asks getItemRect for the drag area. Observers registered
 * through the wrapped DataSetObservable get onChanged from notifyDataSetChanged.
 */
package com.cysarex.base.cardview;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.view.View;

/**
 * Supplies the cards of a CardSlidePanel. notifyDataSetChanged makes the panel bind its cards
 * again.
 */
public abstract class CardAdapter {
    private final DataSetObservable observable = new DataSetObservable();

    public abstract int getCount();

    /** Layout of one card. */
    public abstract int getLayoutId();

    /**
     * The part of a card that can be dragged, in the card's own coordinates; null means the whole
     * card.
     */
    public abstract Rect getItemRect(View itemView);

    public abstract void bindView(View view, int index);

    public abstract Object getItem(int index);

    /**
     * setAdapter registers the panel's observer here and unregisters it when the adapter is
     * replaced.
     */
    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    public void notifyDataSetChanged() {
        observable.notifyChanged();
    }
}
