/*
 * Carries a plain BaseInfo reply from OrderDetailPresenter back to its view. Success and failure
 * each reach exactly one view method, and nothing on the presenter itself is changed.
 */
package com.cysarex.app.c2c.ui.mine.orders.presenter;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

/**
 * Reports the result through showDeleteResult; used by confirmReceipt, which sends requestDelete.
 */
class OrderActionCallback implements BaseCallback<BaseInfo> {

    final OrderDetailPresenter presenter;

    OrderActionCallback(OrderDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseInfo state) {
        presenter.getView().showDeleteResult(state);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.getView().onError(throwable);
    }
}
