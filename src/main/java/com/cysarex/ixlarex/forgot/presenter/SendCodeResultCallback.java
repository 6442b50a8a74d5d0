/*
 * Routes the send-code response to the presenter's current view, passing the server's
 * BaseResultInfo unchanged to onSendCodeSuccess and any failure to onError.
 */
package com.cysarex.ixlarex.forgot.presenter;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class SendCodeResultCallback implements BaseCallback<BaseResultInfo> {

    private final ForgotPresenterImpl presenter;

    SendCodeResultCallback(ForgotPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResultInfo data) {
        presenter.getView().onSendCodeSuccess(data);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }

}
