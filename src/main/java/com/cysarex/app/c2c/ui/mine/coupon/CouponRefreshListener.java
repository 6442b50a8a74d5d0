/*
 * Connects the coupon list's pull-to-refresh and load-more gestures to the presenter. The page
 * counter lives on the activity, so these gestures and tab switches share one paging state.
 */
package com.cysarex.app.c2c.ui.mine.coupon;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

class CouponRefreshListener implements OnRefreshLoadmoreListener {
    final MyCouponsActivity activity;

    CouponRefreshListener(MyCouponsActivity couponsActivity) {
        activity = couponsActivity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.pageNo = 1;
        activity.presenter.loadCoupons(activity.status, activity.pageNo);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Load-more increments the shared counter before requesting. After the first load at page
        // 1, one load-more fetches page 2.
        activity.pageNo++;
        activity.presenter.loadCoupons(activity.status, activity.pageNo);
    }
}
