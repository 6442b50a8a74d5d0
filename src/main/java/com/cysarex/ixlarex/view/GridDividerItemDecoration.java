/*
 * Reserves room for dividers in getItemOffsets and paints them into that room in onDraw. Both
 * methods read the span count afresh on each pass, so a change of layout manager takes effect on
 * the next layout. A layout manager other than GridLayoutManager counts as one span, which gives a
 * plain list with bottom dividers only.
 */
package com.cysarex.ixlarex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A divider below every item and, in a grid, to the right of every item but the last of a row:
 * either a space of a given size in a colour, or a drawable at its intrinsic size.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int size;

    /**
     * Paints a flat colour; space is the divider thickness in pixels, used both across and down.
     */
    public GridDividerItemDecoration(Context context, int space, int colorRes) {
        divider = new ColorDrawable(ContextCompat.getColor(context, colorRes));
        size = space;
    }

    public GridDividerItemDecoration(Context context, int drawableRes) {
        divider = ContextCompat.getDrawable(context, drawableRes);
        // A drawable with no intrinsic height, such as a colour, reports -1, so the size is held
        // to at least 1 pixel; this one height also serves as the width of the vertical dividers.
        size = Math.max(divider.getIntrinsicHeight(), 1);
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        return lm instanceof GridLayoutManager ? ((GridLayoutManager) lm).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spans = spanCount(parent);
        int position = parent.getChildAdapterPosition(view);
        // With 3 spans, positions 2, 5 and 8 end their rows and get no right gap, so each row ends
        // flush with the list.
        boolean lastInRow = spans == 1 || (position + 1) % spans == 0;
        outRect.set(0, 0, lastInRow ? 0 : size, size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int spans = spanCount(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int bottom = child.getBottom() + params.bottomMargin;
            // In a grid the bottom strip runs size pixels past the child's right edge to fill the
            // corner where it meets the vertical strip.
            divider.setBounds(child.getLeft(), bottom, child.getRight() + (spans > 1 ? size : 0), bottom + size);
            divider.draw(c);
            if (spans > 1) {
                int right = child.getRight() + params.rightMargin;
                divider.setBounds(right, child.getTop(), right + size, child.getBottom());
                divider.draw(c);
            }
        }
    }
}
