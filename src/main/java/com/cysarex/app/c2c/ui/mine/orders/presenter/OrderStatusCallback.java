/*
 * Carries the plain BaseInfo reply to a cancellation back to OrderDetailPresenter's view. Success
 * goes to one view method and any failure to onError, and it keeps no state beyond the presenter
 * reference.
 */
package com.cysarex.app.c2c.ui.mine.orders.presenter;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

/**
 * Reports the result through showCancelResult; used by cancelOrder, which sends requestCancel.
 */
class OrderStatusCallback implements BaseCallback<BaseInfo> {

    final OrderDetailPresenter presenter;

    OrderStatusCallback(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseInfo state) {
        presenter.getView().showCancelResult(state);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.getView().onError(throwable);
    }
}
