package com.cysarex.ixlarex.main.mine.personal.address.presenter;

import com.cysarex.ixlarex.main.mine.personal.address.contract.AddressContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class SaveAddressResultCallback implements BaseCallback<BaseResultInfo> {
    final AddressPresenter presenter;
    SaveAddressResultCallback(AddressPresenter addressPresenter) {
        super();
        presenter = addressPresenter;
    }

    @Override
    public void onSuccess(BaseResultInfo baseResultInfo) {
        ((AddressContract.View2) presenter.getView()).onSucceed(baseResultInfo,0);
    }

    @Override
    public void onError(Throwable throwable) {
        ((AddressContract.View2) presenter.getView()).onError(throwable);
    }
}
