package com.cysarex.ixlarex.register.presenter;

import com.cysarex.ixlarex.info.RegisterInfo2;
import com.cysarex.libcommon.httpcallback.BaseCallback;

/**
 * Result of uploadAvatar; the server's RegisterInfo2 reaches showRegisterResult as is, and
 * failures go to onError.
 */
class RegisterResultCallback implements BaseCallback<RegisterInfo2> {
    final RegisterPresenterImpl presenter;

    RegisterResultCallback(RegisterPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(RegisterInfo2 result) {
        presenter.getView().showRegisterResult(result);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
