/*
 * Relays the address-list outcome from the model to the presenter's view: a parsed AddressListInfo
 * goes to showAddressList and any failure's Throwable to the view's onError, with nothing in
 * between.
 */
package com.cysarex.ixlarex.main.mine.personal.address.presenter;

import com.cysarex.ixlarex.info.AddressListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class AddressListResultCallback implements BaseCallback<AddressListInfo> {
    final AddressPresenter presenter;
    AddressListResultCallback(AddressPresenter addressPresenter) {
        super();
        presenter = addressPresenter;
    }

    @Override
    public void onSuccess(AddressListInfo addressListInfo) {
        presenter.getView().showAddressList(addressListInfo);

    }

    @Override
    public void onError(Throwable throwable) {
        presenter.getView().onError(throwable);
    }
}
