/*
 * Passes the pending-order data to the view's showWaitOrder on success. Failures go to the view's
 * list-loading error handler, the same one the address list uses.
 */
package com.cysarex.ixlarex.enterorder.presenter;

import com.cysarex.ixlarex.info.WaitOrderInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class WaitOrderCallback implements BaseCallback<WaitOrderInfo>{
    final EnterOrderPresenter presenter;

    WaitOrderCallback(EnterOrderPresenter presenter){this.presenter = presenter;}

    @Override
    public void onSuccess(WaitOrderInfo waitOrderInfo) {
        presenter.getView().showWaitOrder(waitOrderInfo);
    }

    @Override
    public void onError(Throwable e) {
            presenter.getView().onErrorLoadingList( e);
        }
}
