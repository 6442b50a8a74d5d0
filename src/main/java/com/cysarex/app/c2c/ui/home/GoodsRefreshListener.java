package com.cysarex.app.c2c.ui.home;

import com.scwang.smartrefresh.layout.a.h_2;

/**
 * a sets page back to 1 and b adds one, so two b calls after a load page 3.
 */
class GoodsRefreshListener implements com.scwang.smartrefresh.layout.f.e_2 {
    final MoreGoodsActivity activity;

    GoodsRefreshListener(MoreGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h_2 refreshLayout) {
        activity.page = 1;
        activity.loadGoods();
    }

    @Override
    public void b(h_2 refreshLayout) {
        activity.page++;
        activity.loadGoods();
    }
}
