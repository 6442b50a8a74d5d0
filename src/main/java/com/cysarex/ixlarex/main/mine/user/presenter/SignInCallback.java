/*
 * Relays the outcome of the sign-in request to the view's onSucceed with type 1, so success and
 * failure reach the view through one method.
 */
package com.cysarex.ixlarex.main.mine.user.presenter;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class SignInCallback implements BaseCallback<BaseResultInfo> {
    final UserPresenter presenter;

    SignInCallback(UserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResultInfo baseResultInfo) {
        this.presenter.getView().onSucceed(baseResultInfo, 1);
    }

    @Override
    public void onError(Throwable th) {
        // A failure becomes a result with status 0 and the exception's message, which may be null,
        // so the view shows it through the same path as a server reply.
        BaseResultInfo baseResultInfo = new BaseResultInfo();
        baseResultInfo.setMessage(th.getMessage());
        baseResultInfo.setStatus(0);
        this.presenter.getView().onSucceed(baseResultInfo, 1);
    }
}
