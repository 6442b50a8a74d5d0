package com.cysarex.app.c2c.ui.search;

class RefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener {
    final GoodsResultFragment fragment;

    RefreshListener(GoodsResultFragment goodsresultfragment) {
        fragment = goodsresultfragment;
    }

    // pull to refresh: reload from the first page
    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Resetting before the load makes the request ask for page 1.
        fragment.page = 1;
        fragment.loadData2();
    }

    // load more: fetch the next page
    @Override
    public void onLoadmore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        // Incremented before the load, so the request asks for the page after the last one loaded,
        // e.g. 1 becomes 2.
        fragment.page++;
        fragment.loadData2();
    }
}
