/*
 * Drives paging for MoreGoodsActivity. A pull-to-refresh resets page to 1 and a load-more raises
 * it, and both then call loadGoods, which reads the updated page.
 */
package com.cysarex.app.c2c.ui.home;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class GoodsRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener {
    final MoreGoodsActivity activity;

    GoodsRefreshListener(MoreGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.page = 1;
        activity.loadGoods();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Raised before the request, so the first load-more after a fresh list asks for page 2.
        activity.page++;
        activity.loadGoods();
    }
}
