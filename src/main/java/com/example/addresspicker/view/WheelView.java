/*
 * Lays out visibleItems rows as equal-weight children of a vertical LinearLayout and rebuilds all
 * of them whenever the index, row count or adapter data changes. setCurrentItem is the one path
 * that moves the index and fires listeners; drags and taps reach it through onTouchEvent. The data
 * observer only clamps the index and rebuilds.
 */
package com.example.addresspicker.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.example.addresspicker.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel: shows visibleItems rows around the current item, the current one in the
 * middle. Dragging moves the current item row by row, tapping a row makes it current; each change
 * is reported to the changing listeners.
 */
public class WheelView extends LinearLayout {

    private WheelViewAdapter viewAdapter;
    private int visibleItems = 5;
    private int currentItem;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private float lastY;
    /**
     * Press position, used on release to tell a tap from a drag; lastY instead advances by whole
     * rows during a drag.
     */
    private float downY;

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
            // For example, index 7 with the data shrunk to 5 items becomes 4; with no items it
            // becomes 0.
            if (currentItem >= count) currentItem = Math.max(0, count - 1);
            rebuild();
        }

        @Override
        public void onInvalidated() {
            currentItem = 0;
            rebuild();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        rebuild();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        // Moves the observer to the new adapter so the old adapter's changes no longer rebuild
        // this view.
        if (viewAdapter != null) viewAdapter.unregisterDataSetObserver(dataObserver);
        viewAdapter = adapter;
        if (viewAdapter != null) viewAdapter.registerDataSetObserver(dataObserver);
        currentItem = 0;
        rebuild();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void removeChangingListener(OnWheelChangedListener listener) {
        changingListeners.remove(listener);
    }

    public void setCurrentItem(int index) {
        int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        if (count == 0) return;
        // With 10 items, -3 becomes 0 and 12 becomes 9, so a long drag stops at the ends.
        index = Math.max(0, Math.min(count - 1, index));
        if (index == currentItem) return;
        int old = currentItem;
        currentItem = index;
        rebuild();
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, index);
        }
    }

    private void rebuild() {
        removeAllViews();
        int half = visibleItems / 2;
        // With visibleItems 5 this builds current-2 to current+2. Indexes past either end come
        // back null and get empty rows, which keeps the current row centred.
        for (int i = currentItem - half; i <= currentItem + half; i++) {
            View item = viewAdapter == null ? null : viewAdapter.getItem(i, null, this);
            if (item == null) {
                item = viewAdapter == null ? new View(getContext()) : viewAdapter.getEmptyItem(null, this);
            }
            item.setAlpha(i == currentItem ? 1f : 0.4f);
            // Height 0 with weight 1 splits the wheel's height equally among the rows, which
            // itemHeight assumes.
            addView(item, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
    }

    private float itemHeight() {
        // Before layout the height is 0; the maxes keep the result at least 1, so the touch maths
        // never divides by zero.
        return Math.max(1f, getHeight() / (float) Math.max(1, visibleItems));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = downY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Truncates toward zero: with 60-pixel rows, a 130-pixel move gives 2 steps and
                // the other 10 pixels carry over. Dragging down moves to earlier items.
                int steps = (int) ((event.getY() - lastY) / itemHeight());
                if (steps != 0) {
                    setCurrentItem(currentItem - steps);
                    lastY += steps * itemHeight();
                }
                break;
            case MotionEvent.ACTION_UP:
                // A release within half a row of the press counts as a tap. Tapping at y 250 with
                // 60-pixel rows and 5 rows hits row 4, an offset of +2 from the centre.
                if (Math.abs(event.getY() - downY) < itemHeight() / 2) {
                    setCurrentItem(currentItem + (int) (event.getY() / itemHeight()) - visibleItems / 2);
                }
                break;
        }
        return true;
    }
}
