/*
 * Forwards the outcome of submitting an order: a successful reply goes whole to the view's
 * showOrderCreated and a failure goes to its onError. OrderCreatePresenter.setRemark creates it.
 */
package com.cysarex.app.c2c.ui.mine.orders.presenter;

import com.cysarex.app.c2c.info.C2CCreateOrderInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class CreateOrderCallback implements BaseCallback<C2CCreateOrderInfo> {

    final OrderCreatePresenter presenter;

    CreateOrderCallback(OrderCreatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(C2CCreateOrderInfo state) {
        presenter.getView().showOrderCreated(state);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.getView().onError(throwable);
    }
}
