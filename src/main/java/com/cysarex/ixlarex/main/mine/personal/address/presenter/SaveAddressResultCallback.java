/*
 * Reports the save-address outcome to the presenter's view; success always arrives with type 0,
 * which sets it apart from delete and set-default results that carry their own type, and failures
 * go to onError.
 */
package com.cysarex.ixlarex.main.mine.personal.address.presenter;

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
        presenter.getView().onSucceed(baseResultInfo,0);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.getView().onError(throwable);
    }
}
