package com.cysarex.ixlarex.register.presenter;

import com.cysarex.ixlarex.info.RegisterInfo1;
import com.cysarex.ixlarex.info.RegisterInfo2;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class NameVerifiedCallback implements BaseCallback<RegisterInfo1> {
    final RegisterPresenterImpl presenter;

    NameVerifiedCallback(RegisterPresenterImpl presenter) {
        this.presenter = presenter;
    }

    /**
     * The verify reply is not passed on; the view gets a new, empty RegisterInfo2 as the success
     * signal.
     */
    @Override
    public void onSuccess(RegisterInfo1 result) {
        presenter.getView().showRegisterResult(new RegisterInfo2());
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
