/*
 * Connects the pager's page events to the indicator. Scroll progress moves the indicator and a
 * selected page highlights its tab. Each event is also passed on to the indicator's own
 * pageChangeListener when one is set.
 */
package com.cysarex.ixlarex.login.view;

import android.support.v4.view.ViewPager;

class IndicatorPageChangeListener implements ViewPager.OnPageChangeListener {
    final ViewPagerIndicator indicator;

    IndicatorPageChangeListener(ViewPagerIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (indicator.pageChangeListener != null) {
            indicator.pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        indicator.scroll(position, positionOffset);
        if (indicator.pageChangeListener != null) {
            indicator.pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (indicator.pageChangeListener != null) {
            indicator.pageChangeListener.onPageSelected(position);
        }

        indicator.selectTab(position);
        // With visibleTabCount of 4, positions 0 through 2 reset the indicator strip to its left
        // edge.
        if (position <= (indicator.visibleTabCount - 2)) {
            indicator.scrollTo(0, 0);
        }
    }
}
