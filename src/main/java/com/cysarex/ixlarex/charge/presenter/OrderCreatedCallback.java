/*
 * Sends the reply of createOrder back to the view, which it looks up through the presenter when
 * the reply arrives. A created order goes to showOrderCreated and any failure goes to the view's
 * onError.
 */
package com.cysarex.ixlarex.charge.presenter;

import com.cysarex.ixlarex.info.CommonCreateOrderInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class OrderCreatedCallback implements BaseCallback<CommonCreateOrderInfo> {
    final ChargePresenter presenter;

    OrderCreatedCallback(ChargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CommonCreateOrderInfo info) {
        presenter.getView().showOrderCreated(info);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
