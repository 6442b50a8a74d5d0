/*
 * Receives the saved-address list for the order form and passes it to the view, then starts the
 * goods request through hideLoading. A failed address load goes only to the view's onError, and no
 * goods request follows from it.
 */
package com.cysarex.app.c2c.ui.mine.orders.presenter;

import com.cysarex.app.c2c.info.MyAddressListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class AddressListCallback implements BaseCallback<MyAddressListInfo> {

    final OrderCreatePresenter presenter;

    AddressListCallback(OrderCreatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MyAddressListInfo myAddressListInfo) {
        presenter.getView().showAddresses(myAddressListInfo);
        // once the addresses are shown, request the goods of the order
        presenter.hideLoading();
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.getView().onError(throwable);
    }
}
