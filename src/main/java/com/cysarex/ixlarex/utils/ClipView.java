/*
 * Draws a crop frame: a band centered vertically, shaded semi-transparent black above and below
 * and outlined in white. The band height comes from the static mode field, so all instances share
 * it.
 */
package com.cysarex.ixlarex.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 裁剪框
 */
public class ClipView extends View {

    public static final int MODE_NONE = 0;

    /**
     * Static, so a change alters every ClipView on its next draw; value 1 makes the band as tall
     * as the view is wide, any other value halves that.
     */
    public static int mode = MODE_NONE + 1;

    private Paint paint = new Paint();

    public ClipView(Context context) {
        this(context, null);
    }

    public ClipView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        int diameter = width + 0;
        if (mode != MODE_NONE + 1)
            diameter /= 2;

        drawClipFrame(canvas, width, height, diameter);
    }

    /**
     * 画边框
     *
     * @param canvas
     * @param width
     * @param height
     * @param diameter
     */
    private void drawClipFrame(Canvas canvas, int width, int height, int diameter) {
        // 画阴影
        paint.setColor(0xaa000000);
        // Integer division runs before the float conversion, so odd sums round down: height 1001
        // and diameter 500 give top 250 and bottom 750.
        float top = (height - diameter) / 2;
        float bottom = (height + diameter) / 2;
        float left = 0;

        // 上面
        canvas.drawRect(left, 0, width, top, paint);
        // 下面
        canvas.drawRect(left, bottom, width, height, paint);

        // 描边
        paint.setColor(0xffffffff);
        paint.setStrokeWidth(2);

        // 上
        canvas.drawLine(left, top, width + 0, top, paint);
        // 下
        canvas.drawLine(left, bottom, width + 0, bottom, paint);
        // 左边
        canvas.drawLine(left, top, left, bottom, paint);
        // 右边
        canvas.drawLine(width + 0, top, width + 0, bottom, paint);
    }
}
