/*
 * Pages StoreGoodsFragment's goods list. Pull-down sets the fragment's pageNum back to 1 and
 * pull-up increments it; each then calls loadGoods, which sends the current filters with that
 * page.
 */
package com.cysarex.app.c2c.ui.store;

class GoodsRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener {

    final StoreGoodsFragment fragment;

    GoodsRefreshListener(StoreGoodsFragment fragment) {
        this.fragment = fragment;
    }

    // 下拉刷新
    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        fragment.pageNum = 1;
        fragment.loadGoods();
    }

    // 上拉加载更多
    @Override
    public void onLoadmore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
        ++fragment.pageNum;
        fragment.loadGoods();
    }

}
