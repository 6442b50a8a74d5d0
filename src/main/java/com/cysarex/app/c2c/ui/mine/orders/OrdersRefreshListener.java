/*
 * Drives paging of the order list: refresh resets the activity's page counter, load-more advances
 * it, and both ask the presenter with the current state filter.
 */
package com.cysarex.app.c2c.ui.mine.orders;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

class OrdersRefreshListener implements OnRefreshLoadmoreListener {

    final C2CMyOrdersActivity activity;

    OrdersRefreshListener(C2CMyOrdersActivity activity) {
        this.activity = activity;
    }

    // Pull to refresh: reload from the first page
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset happens before the request, so the presenter always fetches page 1.
        activity.page = 1;
        activity.presenter.loadOrders(activity.page, activity.state);
    }

    // Load more: request the next page
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Incremented before the call: page 2 becomes 3 and loadOrders(3, state) is requested.
        activity.page++;
        activity.presenter.loadOrders(activity.page, activity.state);
    }
}
