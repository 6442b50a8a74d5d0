/*
 * Turns one after-sale detail response into view updates. The whole record goes to showDetail
 * first, then its goods list fills the list view as page 1.
 */
package com.cysarex.app.c2c.ui.mine.orders.presenter;

import com.cysarex.app.c2c.info.C2CAfterSaleDetailInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class AfterSaleDetailCallback implements BaseCallback<C2CAfterSaleDetailInfo> {
    final AfterSaleDetailPresenter presenter;

    AfterSaleDetailCallback(AfterSaleDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(C2CAfterSaleDetailInfo state) {
        presenter.getView().showDetail(state);
        // A null or empty goods list clears the list, so items from a previous record do not stay
        // on screen.
        if (state.getResult().getGoodsList() == null || state.getResult().getGoodsList().size() == 0) {
            presenter.getView().clearData();
        } else {
            presenter.getView().onDataLoaded(state.getResult().getGoodsList(), 1);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.getView().onError(throwable);
    }
}
