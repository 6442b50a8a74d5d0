package com.cysarex.app.c2c.ui.mine.coupon;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.f.e_2;

class CouponRefreshListener implements e_2 {
    final MyCouponsActivity activity;

    CouponRefreshListener(MyCouponsActivity couponsActivity) {
        activity = couponsActivity;
    }

    /**
     * Restarts at page 1 for the current tab's status.
     */
    @Override
    public void a(h_2 refreshLayout) {
        activity.pageNo = 1;
        activity.presenter.loadCoupons(activity.status, activity.pageNo);
    }

    /**
     * Requests the next page for the same status; pageNo is raised before the call.
     */
    @Override
    public void b(h_2 refreshLayout) {
        activity.pageNo++;
        activity.presenter.loadCoupons(activity.status, activity.pageNo);
    }
}
