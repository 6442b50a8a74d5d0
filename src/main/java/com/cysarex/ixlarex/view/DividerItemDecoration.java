/*
 * Reserves space between RecyclerView items and paints a drawable divider into it. In VERTICAL
 * mode, getItemOffsets adds the drawable's intrinsic height below each item; otherwise it adds the
 * intrinsic width to the right. onDraw then fills that gap for each attached child. setOrientation
 * checks the orientation in both constructors and accepts only 0 or 1.
 */
package com.cysarex.ixlarex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cysarex.ixlarex.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    private Drawable divider;
    private int orientation;

    public DividerItemDecoration(Context context, int orientation) {
        // This is the default divider; the three-argument constructor takes a drawable resource id
        // instead.
        divider = context.getResources().getDrawable(R.drawable.divider_line1_bg);
        setOrientation(orientation);
    }
    public DividerItemDecoration(Context context, int orientation, int res) {
        divider = context.getResources().getDrawable(res);
        setOrientation(orientation);
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        } else {
            this.orientation = orientation;
        }
    }

    /**
     * Draws a vertical bar to the right of each child, as tall as the parent minus its top and
     * bottom padding.
     */
    public void drawHorizontal(Canvas pCanvas, RecyclerView pParent) {
        int top = pParent.getPaddingTop();
        int bottom = pParent.getHeight() - pParent.getPaddingBottom();
        int childCount = pParent.getChildCount();

        for (int index = 0; index < childCount; ++index) {
            View child = pParent.getChildAt(index);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bar starts after the right margin. For a child ending at x=200 with rightMargin
            // 8 and a 2-pixel-wide drawable, it covers x 208 to 210.
            int left = child.getRight() + params.rightMargin;
            int right = left + this.divider.getIntrinsicWidth();
            this.divider.setBounds(left, top, right, bottom);
            this.divider.draw(pCanvas);
        }

    }

    /**
     * Draws a horizontal bar under each child, as wide as the parent inside its left and right
     * padding.
     */
    public void drawVertical(Canvas pCanvas, RecyclerView pParent) {
        int left = pParent.getPaddingLeft();
        int right = pParent.getWidth() - pParent.getPaddingRight();
        int childCount = pParent.getChildCount();

        for (int index = 0; index < childCount; ++index) {
            View child = pParent.getChildAt(index);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bar starts below the bottom margin. For example, bottom 300, margin 0 and
            // intrinsic height 1 give a bar from 300 to 301.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + this.divider.getIntrinsicHeight();
            this.divider.setBounds(left, top, right, bottom);
            this.divider.draw(pCanvas);
        }

    }

    @Override
    public void getItemOffsets(Rect pOutRect, View pView, RecyclerView pParent, RecyclerView.State pState) {
        // VERTICAL adds space below each item; otherwise the space goes to the right. The drawable
        // needs an intrinsic size, since Drawable reports -1 when it has none.
        if (this.orientation == VERTICAL) {
            pOutRect.set(0, 0, 0, this.divider.getIntrinsicHeight());
        } else {
            pOutRect.set(0, 0, this.divider.getIntrinsicWidth(), 0);
        }

    }

    @Override
    public void onDraw(Canvas pC, RecyclerView pParent, RecyclerView.State pState) {
        // This uses the same orientation test as getItemOffsets, so the bar lands in the gap that
        // was reserved.
        if (this.orientation == VERTICAL) {
            this.drawVertical(pC, pParent);
        } else {
            this.drawHorizontal(pC, pParent);
        }

    }
}
