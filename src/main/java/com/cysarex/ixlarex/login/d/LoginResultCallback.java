package com.cysarex.ixlarex.login.d;

import com.cysarex.ixlarex.login.b.LoginContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class LoginResultCallback implements BaseCallback<BaseResultInfo> {

    final LoginPresenter presenter;

    LoginResultCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResultInfo info) {
        ((LoginContract.LoginViewContract) presenter.getView()).showCodeResult(info);
    }

    @Override
    public void onError(Throwable e) {
        ((LoginContract.LoginViewContract) presenter.getView()).onError(e);
    }
}
