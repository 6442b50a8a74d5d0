package com.cysarex.app.c2c.ui.store;

import com.cysarex.app.c2c.ui.store.presenter.StoreCouponPresenter;

/**
 * Both callbacks change the activity's pageNum and resend cancelCoupon with the same storeId.
 * Pull-down restarts at 1, and load-more increments first, so two load-mores request page 3.
 */
class CouponRefreshListener implements com.scwang.smartrefresh.layout.f.e_2 {

    final GetStoreCouponActivity activity;

    CouponRefreshListener(GetStoreCouponActivity activity) {
        this.activity = activity;
    }

    // 下拉刷新
    @Override
    public void a(com.scwang.smartrefresh.layout.a.h_2 refreshlayout) {
        activity.pageNum = 1;
        ((StoreCouponPresenter) activity.presenter).cancelCoupon(activity.storeId, activity.pageNum);
    }

    // 上拉加载更多
    @Override
    public void b(com.scwang.smartrefresh.layout.a.h_2 refreshlayout) {
        ++activity.pageNum;
        ((StoreCouponPresenter) activity.presenter).cancelCoupon(activity.storeId, activity.pageNum);
    }
}
