/*
 * Draws a ticket-style divider: a grey half-circle notch at each side edge, with a row of twenty
 * white dashes between them. The height is always dp_20, and the width is stored in onSizeChanged
 * for use while drawing. onDraw must draw the arcs first, because drawSideArcs moves the canvas
 * origin by radius in both directions, so the dashes start just past the left notch on the
 * vertical middle line.
 */
package com.cysarex.ixlarex.main.mine.doorticket;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.cysarex.ixlarex.R;

public class TocketLineView extends View {

    // 两侧小圆的半径
    private float radius = 20f;
    // 控件宽度
    private float viewWidth;
    private Context context;
    private Paint paint = new Paint();


    public TocketLineView(Context context) {
        super(context);
        this.context = context;
        initPaint();
    }

    private void initPaint() {
        // 设置画笔的样式
        paint.setStyle(Paint.Style.FILL);
        // 设置画笔的宽度
        paint.setStrokeWidth(5);
        // 设置画笔的锯齿效果
        paint.setAntiAlias(true);
        // The radius becomes dp_10 in place of the initial 20f, so each notch spans the full dp_20
        // height.
        radius = context.getResources().getDimension(R.dimen.dp_10);

    }

    public TocketLineView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawSideArcs(canvas);
        drawDashes(canvas);
    }

    /**
     * 绘制虚线
     */
    private void drawDashes(Canvas canvas) {

        paint.setColor(Color.WHITE);
        // The dashes fill the width between the notches. With viewWidth 400, radius 10 and a 12 px
        // dash, the width is 380, each of the 20 slots is 19, margin is 7 and space is 7 + 7/19 ≈
        // 7.37. Twenty dashes plus 19 gaps give 240 + 140 = 380, so the last dash ends at the
        // right notch.
        float width = viewWidth - radius * 2;
        float dash_width = getResources().getDimension(R.dimen.dp_12);
        float margin_unit = width / 20;
        float margin = margin_unit - dash_width;
        float space = margin + margin / 19;
        for (int i = 0; i < 20; i++) {
            // drawLine uses the stroke width of 5 for the dash thickness. Each dash starts at the
            // current origin, which then moves right by one dash plus one gap.
            canvas.drawLine(0, 0, dash_width, 0, paint);
            canvas.translate(dash_width + space, 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width follows the parent's spec size, and the height is always dp_20.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (context.getResources().getDimension(R.dimen.dp_20)));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
    }

    /**
     * 绘制两侧小圆弧
     */
    private void drawSideArcs(Canvas canvas) {
        // The left arc is centred on x = 0 and sweeps from 270 to 90 degrees, so only its inner
        // half lies inside the view. The right arc is centred on viewWidth and sweeps from 90 to
        // 270 degrees for the same reason.
        paint.setColor(Color.parseColor("#f1f2f6"));
        // 绘制左侧半圆
        canvas.drawArc(new RectF(-radius, 0, radius, radius * 2), 270, 180, true, paint);
        // 绘制右侧半圆
        canvas.drawArc(new RectF(viewWidth - radius, 0, viewWidth + radius, radius * 2), 90, 180, true, paint);
        canvas.translate(radius, radius);
    }
}
