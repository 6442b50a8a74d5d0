/*
 * Pages the coupon list through GetStoreCouponActivity's shared pageNum. Pull-down resets it to 1
 * and pull-up increments it; both then request that page through cancelCoupon with the activity's
 * store id.
 */
package com.cysarex.app.c2c.ui.store;


class CouponRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener {

    final GetStoreCouponActivity activity;

    CouponRefreshListener(GetStoreCouponActivity activity) {
        this.activity = activity;
    }

    // 下拉刷新
    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        activity.pageNum = 1;
        activity.presenter.cancelCoupon(activity.storeId, activity.pageNum);
    }

    // 上拉加载更多
    @Override
    public void onLoadmore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        // The counter rises before the request, so the first load-more after page 1 asks for page
        // 2.
        ++activity.pageNum;
        activity.presenter.cancelCoupon(activity.storeId, activity.pageNum);
    }
}
