package com.cysarex.app.c2c.ui.mine.orders;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.f.e_2;

/**
 * Keeps the order list's paging state in the activity, so every request uses the activity's
 * current page and state.
 */
class OrdersRefreshListener implements e_2 {

    final C2CMyOrdersActivity activity;

    OrdersRefreshListener(C2CMyOrdersActivity activity) {
        this.activity = activity;
    }

    // Pull to refresh: reload from the first page
    @Override
    public void a(h_2 refreshLayout) {
        // Resetting to 1 before the request means later load-more calls count up from 1 again.
        activity.page = 1;
        activity.presenter.loadOrders(activity.page, activity.state);
    }

    // Load more: request the next page
    @Override
    public void b(h_2 refreshLayout) {
        // The page is raised before the request, so the first load more after a refresh asks for
        // page 2.
        activity.page++;
        activity.presenter.loadOrders(activity.page, activity.state);
    }
}
