package com.cysarex.app.c2c.ui.mine.orders;

/**
 * Pages the after-sale list of AfterSaleManagerActivity through its page field.
 */
class AfterSaleRefreshListener implements com.scwang.smartrefresh.layout.f.e_2 {
    final AfterSaleManagerActivity activity;

    AfterSaleRefreshListener(AfterSaleManagerActivity activity) {
        this.activity = activity;
    }

    /**
     * Restarts from the first page.
     */
    @Override
    public void a(com.scwang.smartrefresh.layout.a.h_2 refreshlayout) {
        activity.page = 1;
        activity.presenter.loadAfterSaleList(activity.page);
    }

    /**
     * The page counter advances before the request, whatever the request's result.
     */
    @Override
    public void b(com.scwang.smartrefresh.layout.a.h_2 refreshLayout) {
        activity.page++;
        activity.presenter.loadAfterSaleList(activity.page);
    }
}
