/*
 * Pages the store list for MoreStoreActivity. A refresh sets page back to 1 and a load-more raises
 * it, and each then passes the new page to the presenter's loadStores.
 */
package com.cysarex.app.c2c.ui.home;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class StoreRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener {
    final MoreStoreActivity activity;

    StoreRefreshListener(MoreStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.page = 1;
        activity.presenter.loadStores(activity.page);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        activity.page++;
        // Example: after the first page 1, the first load-more requests page 2.
        activity.presenter.loadStores(activity.page);
    }
}
