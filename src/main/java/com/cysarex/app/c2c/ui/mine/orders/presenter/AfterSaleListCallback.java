/*
 * Delivers one page of the after-sale list to the view and keeps the requested page, so success
 * and failure are both reported with that page number.
 */
package com.cysarex.app.c2c.ui.mine.orders.presenter;

import com.cysarex.app.c2c.info.C2CAfterSaleListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class AfterSaleListCallback implements BaseCallback<C2CAfterSaleListInfo> {
    final AfterSaleListPresenter presenter;
    final int page;

    AfterSaleListCallback(AfterSaleListPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(C2CAfterSaleListInfo state) {
        // A total count of 0 clears the list whatever page was asked for; otherwise the page's
        // rows go to onDataLoaded.
        if (state.getResult().getTotalCount() == 0)
            presenter.getView().clearData();
        else
            presenter.getView().onDataLoaded(state.getResult().getResult(), page);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.getView().onLoadError(throwable, page);
    }
}
