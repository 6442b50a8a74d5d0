/*
 * Draws a white rectangle with a soft downward shadow behind its children, inset by the view's
 * left and right padding. The paddings are copied on each measure pass and read in onDraw, so
 * drawing relies on measuring having run first.
 */
package com.cysarex.app.c2c.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    private Paint shadowPaint;
    private int paddingLeft;
    private int paddingRight;

    public ShadowLayout(@NonNull Context context) {
        this(context, null);
    }

    public ShadowLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ShadowLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // FrameLayout skips onDraw by default, so without this the rectangle would never be drawn.
        setWillNotDraw(false);

        shadowPaint = new Paint();
        shadowPaint.setColor(Color.WHITE);
        // Shadow has a 15px blur radius and is offset 15px down, with no horizontal offset.
        shadowPaint.setShadowLayer(15, 0, 15, Color.parseColor("#44CFCECF"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawRect(paddingLeft,10,getMeasuredWidth()-paddingRight,getMeasuredHeight()-paddingRight,shadowPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        paddingLeft = getPaddingLeft();
        paddingRight = getPaddingRight();
    }
}
