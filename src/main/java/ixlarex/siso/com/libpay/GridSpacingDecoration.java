/*
 * Reserves gaps between grid cells and paints them. getItemOffsets gives each cell outside the
 * last column a right gap, and each cell outside the last row a bottom gap. onDraw paints those
 * same gaps in the paint colour. Both methods decide "last column" and "last row" through the same
 * two helpers, so the painted lines always fall in the reserved space.
 */
package ixlarex.siso.com.libpay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Lines of the given width and colour between the cells of a grid (not around it).
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final Paint paint = new Paint();

    public GridSpacingDecoration(Context context, int space, int colorRes) {
        this.space = space;
        paint.setColor(ContextCompat.getColor(context, colorRes));
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // Any other layout manager counts as a single column, so every item is in the last column
        // and only the lines between rows appear.
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    private boolean isLastColumn(int position, int spanCount) {
        return position % spanCount == spanCount - 1;
    }

    private boolean isLastRow(int position, int spanCount, int count) {
        // Rows are rounded up, and each item counts as one span: 7 items in 3 columns give (7 + 2)
        // / 3 = 3 rows, so position 6 is in the last row and position 5 ends a column.
        int rows = (count + spanCount - 1) / spanCount;
        return position / spanCount == rows - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position gets no gap at all.
        if (position == RecyclerView.NO_POSITION) return;
        int spanCount = spanCount(parent);
        int count = state.getItemCount();
        outRect.set(0, 0, isLastColumn(position, spanCount) ? 0 : space, isLastRow(position, spanCount, count) ? 0 : space);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int spanCount = spanCount(parent);
        int count = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            boolean lastColumn = isLastColumn(position, spanCount);
            boolean lastRow = isLastRow(position, spanCount, count);
            if (!lastColumn) {
                // The vertical line runs one gap past the cell's bottom (except in the last row),
                // so it also fills the corner where the row line and the column line cross.
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + space, child.getBottom() + (lastRow ? 0 : space), paint);
            }
            if (!lastRow) {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + space, paint);
            }
        }
    }
}
