/*
 * Hands the item-selection reply requested by OrderCreatePresenter.selectOrderItems whole to the
 * view's showOrderItems and any failure to onError. Unlike the goods callback, it computes no
 * total.
 */
package com.cysarex.app.c2c.ui.mine.orders.presenter;

import com.cysarex.app.c2c.info.SelectOrderInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class SelectOrderCallback implements BaseCallback<SelectOrderInfo> {

    final OrderCreatePresenter presenter;

    SelectOrderCallback(OrderCreatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SelectOrderInfo state) {
        presenter.getView().showOrderItems(state);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.getView().onError(throwable);
    }
}
