package com.cysarex.ixlarex.register.presenter;

import com.cysarex.ixlarex.info.RegisterInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

/**
 * Result of uploadAvatar; the server's RegisterInfo reaches showRegisterResult as is, and
 * failures go to onError.
 */
class RegisterResultCallback implements BaseCallback<RegisterInfo> {
    final RegisterPresenterImpl presenter;

    RegisterResultCallback(RegisterPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(RegisterInfo result) {
        presenter.getView().showRegisterResult(result);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
