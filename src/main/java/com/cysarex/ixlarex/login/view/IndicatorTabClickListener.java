/*
 * Click handler fixed to one tab index; tapping the tab moves the indicator's pager to that page.
 */
package com.cysarex.ixlarex.login.view;

import android.view.View;

class IndicatorTabClickListener implements View.OnClickListener {
    final int position;
    final ViewPagerIndicator indicator;

    IndicatorTabClickListener(ViewPagerIndicator indicator, int position) {
        this.indicator = indicator;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        indicator.viewPager.setCurrentItem(position);
    }
}
