/*
 * Reports the outcome of the code-sending request. A parsed BaseResultInfo goes to the view's
 * showCodeResult, and an error goes to its onError.
 */
package com.cysarex.ixlarex.login.presenter;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class LoginResultCallback implements BaseCallback<BaseResultInfo> {

    final LoginPresenter presenter;

    LoginResultCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResultInfo info) {
        presenter.getView().showCodeResult(info);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
