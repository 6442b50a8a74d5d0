package com.cysarex.ixlarex.main.mine.personal.address.presenter;

import com.cysarex.ixlarex.info.AddressListInfo;
import com.cysarex.ixlarex.main.mine.personal.address.contract.AddressContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class AddressListResultCallback implements BaseCallback<AddressListInfo> {
    final AddressPresenter presenter;
    AddressListResultCallback(AddressPresenter addressPresenter) {
        super();
        presenter = addressPresenter;
    }

    @Override
    public void onSuccess(AddressListInfo addressListInfo) {
        ((AddressContract.View2) presenter.getView()).showAddressList(addressListInfo);

    }

    @Override
    public void onError(Throwable throwable) {
        ((AddressContract.View2) presenter.getView()).onError(throwable);
    }
}
