/*
 * Shows an order's detail header, then fills the list view with its items as page 1, or clears the
 * list when the order has no items.
 */
package com.cysarex.app.c2c.ui.mine.orders.presenter;

import com.cysarex.app.c2c.info.C2COrderDetailInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class OrderDetailCallback implements BaseCallback<C2COrderDetailInfo> {

    final OrderDetailPresenter presenter;

    OrderDetailCallback(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(C2COrderDetailInfo state) {
        presenter.getView().showOrderDetail(state);
        // showOrderDetail runs before this check, so the header is updated whether or not there
        // are items.
        if (state.getResult().getItem_list().size() > 0)
            presenter.getView().onDataLoaded(state.getResult().getItem_list(), 1);
        else
            presenter.getView().clearData();
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.getView().onError(throwable);
    }
}
