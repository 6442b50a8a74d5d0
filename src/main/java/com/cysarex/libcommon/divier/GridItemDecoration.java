/*
 * Computes per-cell offsets from the drawable's intrinsic width and height so that every column
 * ends up the same width. Nothing is drawn; the list's background shows through the gaps.
 */
package com.cysarex.libcommon.divier;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even gaps between the cells of a grid, as wide and as high as the drawable; includeEdge also puts them round the
 * outside of the grid.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int spaceH;
    private final int spaceV;
    private final boolean includeEdge;

    public GridItemDecoration(Context context, int drawableRes, boolean includeEdge) {
        Drawable divider = ContextCompat.getDrawable(context, drawableRes);
        // Held to at least 0, since a drawable with no intrinsic size reports -1.
        spaceH = Math.max(divider.getIntrinsicWidth(), 0);
        spaceV = Math.max(divider.getIntrinsicHeight(), 0);
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int spans = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, as during removal, gets no offsets.
        if (position < 0) return;
        int column = position % spans;
        if (includeEdge) {
            // With 3 spans and spaceH 30, the columns get left/right offsets of 30/10, 20/20 and
            // 10/30. That leaves 30 at each edge and 30 between cells.
            outRect.left = spaceH - column * spaceH / spans;
            outRect.right = (column + 1) * spaceH / spans;
            outRect.top = position < spans ? spaceV : 0;
            outRect.bottom = spaceV;
        } else {
            // In the same example without edges, the offsets are 0/20, 10/10 and 20/0. That leaves
            // 30 between cells and none at the edges.
            outRect.left = column * spaceH / spans;
            outRect.right = spaceH - (column + 1) * spaceH / spans;
            outRect.top = position >= spans ? spaceV : 0;
        }
    }
}
