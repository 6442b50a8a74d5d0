package com.cysarex.app.c2c.ui.store;

/**
 * Resets pageNum to 1 or advances it, then loadGoods sends the new value with the fragment's fixed
 * filters.
 */
class GoodsRefreshListener implements com.scwang.smartrefresh.layout.f.e_2 {

    final StoreGoodsFragment fragment;

    GoodsRefreshListener(StoreGoodsFragment fragment) {
        this.fragment = fragment;
    }

    // 下拉刷新
    @Override
    public void a(com.scwang.smartrefresh.layout.a.h_2 refreshlayout) {
        fragment.pageNum = 1;
        fragment.loadGoods();
    }

    // 上拉加载更多
    @Override
    public void b(com.scwang.smartrefresh.layout.a.h_2 refreshlayout) {
        ++fragment.pageNum;
        fragment.loadGoods();
    }

}
