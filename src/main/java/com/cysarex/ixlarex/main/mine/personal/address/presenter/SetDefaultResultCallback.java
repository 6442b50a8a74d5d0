/*
 * Carries the type of a delete or set-default request across the asynchronous call, so the view's
 * onSucceed receives the same type the presenter was given, for example 1 after a delete; failures
 * go to the view's onError.
 */
package com.cysarex.ixlarex.main.mine.personal.address.presenter;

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
        presenter.getView().onSucceed(baseResultInfo,type);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.getView().onError(throwable);
    }
}
