// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served here): only the members this app calls.
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Touch listener for a RecyclerView with a BaseQuickAdapter: a tap or long press on a data row is
 * reported as a click on the child view registered with addOnClickListener / addOnLongClickListener
 * under the finger, else as an item click. Positions are data positions (header item excluded).
 */
public abstract class SimpleClickListener implements RecyclerView.OnItemTouchListener {
    private RecyclerView recyclerView;
    private GestureDetector detector;

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (recyclerView != rv) {
            recyclerView = rv;
            // This stub gives no pressed-state feedback; the library's SimpleClickListener shows
            // the tapped row or child as pressed while the gesture lasts.
            detector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent event) {
                    dispatch(event, false);
                    return false;
                }

                @Override
                public void onLongPress(MotionEvent event) {
                    dispatch(event, true);
                }
            });
        }
        detector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (detector != null) {
            detector.onTouchEvent(e);
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private void dispatch(MotionEvent e, boolean longPress) {
        View itemView = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (itemView == null || !(recyclerView.getAdapter() instanceof BaseQuickAdapter)) {
            return;
        }
        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(itemView);
        int position = vh.getLayoutPosition() - adapter.getHeaderLayoutCount();
        if (!(vh instanceof BaseViewHolder) || position < 0 || position >= adapter.getData().size()) {
            return;
        }
        BaseViewHolder holder = (BaseViewHolder) vh;
        for (int id : longPress ? holder.getItemChildLongClickViewIds() : holder.getChildClickViewIds()) {
            View child = holder.getView(id);
            if (child != null && hits(child, e)) {
                if (longPress) {
                    onItemChildLongClick(adapter, child, position);
                } else {
                    onItemChildClick(adapter, child, position);
                }
                return;
            }
        }
        if (longPress) {
            onItemLongClick(adapter, itemView, position);
        } else {
            onItemClick(adapter, itemView, position);
        }
    }

    /** Whether the event, in RecyclerView coordinates, falls on the child shown inside it. */
    private boolean hits(View child, MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        for (View v = child; v != recyclerView; v = (View) v.getParent()) {
            if (v.getVisibility() != View.VISIBLE || !(v.getParent() instanceof View)) {
                return false;
            }
            View parent = (View) v.getParent();
            x -= v.getLeft() + v.getTranslationX() - parent.getScrollX();
            y -= v.getTop() + v.getTranslationY() - parent.getScrollY();
        }
        return x >= 0 && x < child.getWidth() && y >= 0 && y < child.getHeight();
    }

    public abstract void onItemClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemLongClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemChildClick(BaseQuickAdapter adapter, View view, int position);

    public abstract void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position);
}
