package com.example.addresspicker.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the items shown by a wheel view.
 */
public interface WheelViewAdapter {

    /**
     * the count of item in this adapter.
     */
    public int getItemsCount();

    /**
     * @param index
     * @param cacheView
     *            the old view for reuse
     * @param parent
     */
    public View getItem(int index, View cacheView, ViewGroup parent);

    /**
     * 
     * @param cacheView
     *            the old view to reuse if possible.
     * @param parent
     * @return the empty view
     */
    public View getEmptyItem(View cacheView, ViewGroup parent);

    /**
     * @param observer
     *            the observer to be registered
     */
    public void registerDataSetObserver(DataSetObserver observer);

    /**
     * @param observer
     *            the observer to be unregistered
     */
    public void unregisterDataSetObserver(DataSetObserver observer);

}
