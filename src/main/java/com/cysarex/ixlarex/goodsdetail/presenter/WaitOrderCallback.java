/*
 * Forwards the wait-order reply to the presenter's view, sending the WaitOrderInfo to
 * showWaitOrder and a failure to onError, the same error target the add-to-cart callback uses.
 */
package com.cysarex.ixlarex.goodsdetail.presenter;

import com.cysarex.ixlarex.info.WaitOrderInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class WaitOrderCallback implements BaseCallback<WaitOrderInfo> {

    final GoodsDetailPresenter presenter;

    WaitOrderCallback(GoodsDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(WaitOrderInfo o) {
        presenter.getView().showWaitOrder(o);
    }

    @Override
    public void onError(Throwable t) {
        presenter.getView().onError(t);
    }
}
