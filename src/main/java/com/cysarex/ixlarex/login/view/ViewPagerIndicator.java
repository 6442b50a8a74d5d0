/*
 * Tab row for a ViewPager that draws an underline following the pager's scroll. setTabItemTitles
 * builds the tabs, setViewPager hooks the pager and sets the first tab, and onMeasure splits the
 * width into visibleTabCount equal tabs. Pager movement reaches scroll, which stores the
 * fractional position in linePosition and shifts the row once more tabs exist than fit;
 * dispatchDraw then draws the line from linePosition and tabWidth. selectTab only recolours the
 * titles.
 */
package com.cysarex.ixlarex.login.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysarex.ixlarex.R;

import java.util.List;

/**
 * A row of tab titles over a ViewPager with a line under the current tab that follows the scroll.
 * Tabs are a fixed share of the width (visibleTabCount per screen); more tabs scroll the row.
 */
public class ViewPagerIndicator extends LinearLayout {

    public interface OnIndicatorPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);

        void onPageScrollStateChanged(int state);
    }

    OnIndicatorPageChangeListener pageChangeListener;
    /**
     * Lowered to the number of titles by setTabItemTitles and never raised again by this class.
     */
    int visibleTabCount = 4;
    ViewPager viewPager;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int lineHeight;
    private final int normalColor;
    private final int selectedColor;
    private int tabWidth;
    /**
     * Tab index plus scroll fraction; 1.5 means halfway between tabs 1 and 2.
     */
    private float linePosition;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        normalColor = ContextCompat.getColor(context, R.color.color_666);
        selectedColor = ContextCompat.getColor(context, R.color.colorPrimary);
        linePaint.setColor(selectedColor);
        lineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
    }

    public void setTabItemTitles(List<String> titles) {
        removeAllViews();
        // Null or empty titles leave the row empty.
        if (titles == null || titles.isEmpty()) return;
        visibleTabCount = Math.min(visibleTabCount, titles.size());
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tab.setTextColor(normalColor);
            tab.setText(titles.get(i));
            tab.setOnClickListener(new IndicatorTabClickListener(this, i));
            // tabWidth may still be 0 here; onMeasure resets every child's width.
            addView(tab, new LayoutParams(tabWidth, LayoutParams.MATCH_PARENT));
        }
        requestLayout();
    }

    public void setViewPager(ViewPager viewPager, int position) {
        this.viewPager = viewPager;
        // The listener is added before setCurrentItem, so the jump can reach it; selectTab and
        // scroll then set the colour and line directly as well.
        viewPager.addOnPageChangeListener(new IndicatorPageChangeListener(this));
        viewPager.setCurrentItem(position);
        selectTab(position);
        scroll(position, 0);
    }

    public void setOnPageChangeListener(OnIndicatorPageChangeListener listener) {
        this.pageChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 1080 px across 4 visible tabs gives 270 each; with 2 titles the count drops to
        // 2 and each gets 540.
        tabWidth = visibleTabCount > 0 ? MeasureSpec.getSize(widthMeasureSpec) / visibleTabCount : 0;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).getLayoutParams().width = tabWidth;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Moves the line with the pager; past the visible tabs the row scrolls along. */
    void scroll(int position, float offset) {
        linePosition = position + offset;
        // Scrolls only with more tabs than fit, a non-zero offset and the position at or past the
        // second-to-last visible tab. Example: 4 visible, width 270, position 3, offset 0.5 gives
        // scrollTo(1 * 270 + 135) = 405. setViewPager's offset 0 never scrolls.
        if (getChildCount() > visibleTabCount && offset > 0 && position >= visibleTabCount - 2) {
            scrollTo((position - (visibleTabCount - 2)) * tabWidth + (int) (tabWidth * offset), 0);
        }
        invalidate();
    }

    void selectTab(int position) {
        // The cast needs every child to be a TextView, as setTabItemTitles adds.
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == position ? selectedColor : normalColor);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Nothing is drawn before the first measure sets a width.
        if (tabWidth <= 0) return;
        // The line is half a tab wide and centred. Example: width 270 and linePosition 1.5 give
        // left 405 + 67.5 = 472.5 and right 607.5.
        float left = tabWidth * linePosition + tabWidth / 4f;
        canvas.drawRect(left, getHeight() - lineHeight, left + tabWidth / 2f, getHeight(), linePaint);
    }
}
