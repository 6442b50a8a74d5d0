/*
 * Turns the address-list response into view updates; failures go to the view's onError.
 */
package com.cysarex.app.c2c.ui.mine.address.presenter;

import com.cysarex.app.c2c.info.MyAddressListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class AddressListPresenterCallback implements BaseCallback<MyAddressListInfo> {
    final AddressPresenter presenter;

    AddressListPresenterCallback(AddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MyAddressListInfo response) {
        // An empty result calls only clearData, so onDataLoaded never receives an empty list. A
        // non-empty list is passed along with the constant 1 as the second argument.
        if (response.getResult().size() == 0) {
            presenter.getView().clearData();
        } else {
            presenter.getView().onDataLoaded(response.getResult(),(1));
        }
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.getView().onError(throwable);
    }
}
