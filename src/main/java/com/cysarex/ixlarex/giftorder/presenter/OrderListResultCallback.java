/*
 * Passes an order list reply to the view together with the status it was requested with; failures
 * go to onErrorLoadingList rather than the general onError used by the other result callbacks.
 */
package com.cysarex.ixlarex.giftorder.presenter;

import com.cysarex.ixlarex.info.GiftOrderInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class OrderListResultCallback implements BaseCallback<GiftOrderInfo> {

    final GiftOrderPresenterImpl presenter;
    /**
     * Copied from the load call so showOrderList can report which status this page belongs to.
     */
    final int status;

    OrderListResultCallback(GiftOrderPresenterImpl presenter, int status) {
        this.presenter = presenter;
        this.status = status;
    }

    @Override
    public void onSuccess(GiftOrderInfo giftOrderInfo) {
        presenter.getView().showOrderList(giftOrderInfo, status);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onErrorLoadingList(e);
    }

}
