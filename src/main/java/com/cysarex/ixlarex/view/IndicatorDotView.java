/*
 * Draws a centred row of filled dots and colours the dot at currentIndex with selectedColor and
 * the others with normalColor. It listens to a ViewPager and repaints when a page is selected. In
 * loop mode it maps pager positions onto the real page count with a modulo. Only the first bind
 * call of either kind takes effect, because both return early once pagerRef is set.
 */
package com.cysarex.ixlarex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.cysarex.ixlarex.R;

import java.lang.ref.WeakReference;

/**
 * 圆形的指示器
 */
public class IndicatorDotView extends View implements ViewPager.OnPageChangeListener {
    /**
     * Set by the first bind call; once it is non-null, later bind calls do nothing.
     */
    private WeakReference<ViewPager> pagerRef;
    private int dotCount;
    private Context context;
    private int currentIndex;
    private String selectedColor = "#829DF5", normalColor = "#f1f2f6";
    /**
     * initPaint replaces these defaults with the dp_3 and dp_10 dimensions.
     */
    private float dotRadius = 6;
    private int measuredWidth;
    private Paint paint = new Paint();
    private float dotSpacing = 20f;
    private boolean loop;
    private int loopCount;

    public IndicatorDotView(Context context) {
        super(context);
        this.context = context;
        initPaint();
    }

    private void initPaint() {
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(10f);
        paint.setAntiAlias(true);
        dotSpacing = context.getResources().getDimension(R.dimen.dp_10);
        dotRadius = context.getResources().getDimension(R.dimen.dp_3);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The row width counts one spacing per dot, including after the last. With radius 3,
        // spacing 10 and 3 dots it is 48, and the first centre sits at x = (measuredWidth - 48) /
        // 2.
        int totalWidth = (int) ((dotRadius * 2 + dotSpacing) * dotCount);
        canvas.translate((measuredWidth - totalWidth) / 2, dotSpacing + dotRadius);
        for (int i = 0; i < dotCount; i++) {
            String color = normalColor;
            if (currentIndex == i) {
                color = selectedColor;
            }
            paint.setColor(Color.parseColor(color));
            canvas.drawCircle(0, 0, dotRadius, paint);
            canvas.translate(dotRadius * 2 + dotSpacing, 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int height = MeasureSpec.getSize(heightMeasureSpec);
        // A height spec of 0 falls back to (radius + spacing) * 2, which is 26 with the values
        // above. The dots then sit at y = 13, the middle of that height.
        if (height == 0) {
            height = (int) ((dotRadius + dotSpacing) * 2);
        }
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(measuredWidth, height);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // In loop mode, position 7 with 3 real pages selects dot 1.
        currentIndex = loop ? (position % loopCount) : position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void setMaxDotCount(int dotCount) {
        this.dotCount = dotCount;
    }

    public void setNormalColor(String normalColor) {
        this.normalColor = normalColor;
    }

    public void setViewpager(ViewPager pager) {
        if (null == pagerRef) {
            pagerRef = new WeakReference<>(pager);
            pager.addOnPageChangeListener(this);
            // The dot count is read from the adapter once, at bind time. The adapter must already
            // be set, and later size changes are not picked up.
            this.dotCount = pager.getAdapter().getCount();
        }
    }

    public void bindLoopPager(ViewPager pager, int realPageSize) {
        if (null == pagerRef) {
            pagerRef = new WeakReference<>(pager);
            pager.addOnPageChangeListener(this);
            loop = true;
            loopCount = realPageSize;
            dotCount = loopCount;
        }
    }

    public IndicatorDotView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaint();
    }
}
