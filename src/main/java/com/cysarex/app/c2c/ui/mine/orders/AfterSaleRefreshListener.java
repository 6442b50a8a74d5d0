/*
 * Drives paging of the after-sale list through the page counter held on the activity.
 */
package com.cysarex.app.c2c.ui.mine.orders;

class AfterSaleRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener {
    final AfterSaleManagerActivity activity;

    AfterSaleRefreshListener(AfterSaleManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        // A pull-down restarts the list at page 1.
        activity.page = 1;
        activity.presenter.loadAfterSaleList(activity.page);
    }

    @Override
    public void onLoadmore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // The counter moves forward before the request is made, so a load-more from page 1 asks
        // for page 2.
        activity.page++;
        activity.presenter.loadAfterSaleList(activity.page);
    }
}
