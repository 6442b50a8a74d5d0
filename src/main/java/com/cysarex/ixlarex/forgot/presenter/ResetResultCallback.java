/*
 * Routes the reset-password response to the presenter's current view, passing the server's
 * BaseResultInfo unchanged to onResetSuccess and any failure to onError.
 */
package com.cysarex.ixlarex.forgot.presenter;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class ResetResultCallback implements BaseCallback<BaseResultInfo> {

    private final ForgotPresenterImpl presenter;

    ResetResultCallback(ForgotPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResultInfo data) {
        presenter.getView().onResetSuccess(data);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }

}
