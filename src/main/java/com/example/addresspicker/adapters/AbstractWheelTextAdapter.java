/*
 * Turns item indexes into centred, single-line, dark grey TextViews for a wheel. getItem asks the
 * subclass for the text, and getEmptyItem gives a blank row with the same look; both reuse the
 * cached view when it is a TextView. The class also keeps the data-set observers that subclasses
 * notify after their data changes, which is how a WheelView learns to rebuild.
 */
package com.example.addresspicker.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel adapter that shows each item as one line of text; subclasses supply the texts.
 */
public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    public static final int DEFAULT_TEXT_SIZE = 18;

    protected Context context;
    /**
     * In sp, and read each time a row is styled, so a change reaches only rows built afterwards.
     */
    private int textSize = DEFAULT_TEXT_SIZE;
    private List<DataSetObserver> observers = new ArrayList<>();

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    protected abstract CharSequence getItemText(int index);

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    @Override
    public View getItem(int index, View cacheView, ViewGroup parent) {
        // Out-of-range indexes, such as the rows a wheel asks for above its first item, yield null
        // so the caller can substitute an empty row.
        if (index < 0 || index >= getItemsCount()) return null;
        TextView view = textView(cacheView);
        view.setText(getItemText(index));
        return view;
    }

    @Override
    public View getEmptyItem(View cacheView, ViewGroup parent) {
        TextView view = textView(cacheView);
        view.setText("");
        return view;
    }

    private TextView textView(View cacheView) {
        TextView view = cacheView instanceof TextView ? (TextView) cacheView : new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setSingleLine();
        view.setTextColor(Color.DKGRAY);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        return view;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }

    protected void notifyDataChangedEvent() {
        // Iterates a copy so an observer may unregister itself during the callback without a
        // ConcurrentModificationException.
        for (DataSetObserver observer : new ArrayList<>(observers)) observer.onChanged();
    }

    protected void notifyDataInvalidatedEvent() {
        for (DataSetObserver observer : new ArrayList<>(observers)) observer.onInvalidated();
    }
}
