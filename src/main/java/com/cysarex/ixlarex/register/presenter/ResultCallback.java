/*
 * Passes the phone code request's BaseResultInfo unchanged to the view's showResult and any
 * failure to onError; sendPhoneCode creates it.
 */
package com.cysarex.ixlarex.register.presenter;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class ResultCallback implements BaseCallback<BaseResultInfo> {
    final RegisterPresenterImpl presenter;

    ResultCallback(RegisterPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResultInfo result) {
        presenter.getView().showResult(result);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
