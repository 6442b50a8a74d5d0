/*
 * Passes the order creation result to the presenter's view. The created order goes to
 * showCreateOrder, and failures go to the view's general onError.
 */
package com.cysarex.ixlarex.actiondetail.presenter;

import com.cysarex.ixlarex.info.TicketCreateOrderInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class TicketCreateOrderPresenterCallback implements BaseCallback<TicketCreateOrderInfo> {
    final ActionDetailPresenter presenter;

    TicketCreateOrderPresenterCallback(ActionDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TicketCreateOrderInfo info) {
        presenter.getView().showCreateOrder(info);
    }


    @Override
    public void onError(Throwable ex) {
        presenter.getView().onError(ex);
    }
}
