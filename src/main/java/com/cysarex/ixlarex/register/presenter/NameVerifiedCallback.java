package com.cysarex.ixlarex.register.presenter;

import com.cysarex.ixlarex.info.VerifyNameInfo;
import com.cysarex.ixlarex.info.RegisterInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class NameVerifiedCallback implements BaseCallback<VerifyNameInfo> {
    final RegisterPresenterImpl presenter;

    NameVerifiedCallback(RegisterPresenterImpl presenter) {
        this.presenter = presenter;
    }

    /**
     * The verify reply is not passed on; the view gets a new, empty RegisterInfo as the success
     * signal.
     */
    @Override
    public void onSuccess(VerifyNameInfo result) {
        presenter.getView().showRegisterResult(new RegisterInfo());
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
