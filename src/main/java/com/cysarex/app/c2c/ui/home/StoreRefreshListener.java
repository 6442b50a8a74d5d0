package com.cysarex.app.c2c.ui.home;

import com.scwang.smartrefresh.layout.a.h_2;

/**
 * a reloads from page 1 and b fetches the next page, using the page number stored on the activity.
 */
class StoreRefreshListener implements com.scwang.smartrefresh.layout.f.e_2 {
    final MoreStoreActivity activity;

    StoreRefreshListener(MoreStoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h_2 refreshLayout) {
        activity.page = 1;
        activity.presenter.loadStores(activity.page);
    }

    @Override
    public void b(h_2 refreshLayout) {
        activity.page++;
        activity.presenter.loadStores(activity.page);
    }
}
