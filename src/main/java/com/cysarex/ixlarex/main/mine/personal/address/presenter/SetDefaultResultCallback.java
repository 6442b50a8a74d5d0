package com.cysarex.ixlarex.main.mine.personal.address.presenter;

import com.cysarex.ixlarex.main.mine.personal.address.contract.AddressContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class SetDefaultResultCallback implements BaseCallback<BaseResultInfo> {
    final AddressPresenter presenter;
    final int type;

    SetDefaultResultCallback(AddressPresenter addressPresenter, int type) {
        super();
        presenter = addressPresenter;
        this.type = type;
    }

    @Override
    public void onSuccess(BaseResultInfo baseResultInfo) {
        ((AddressContract.View2) presenter.getView()).onSucceed(baseResultInfo,type);
    }

    @Override
    public void onError(Throwable throwable) {
        ((AddressContract.View2) presenter.getView()).onError(throwable);
    }
}
