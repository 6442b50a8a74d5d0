/*
 * Passes the outcome of the action request started by HomePresenter.onError3 to the view: success
 * goes to onSucceed with a fixed second argument of 1, and failure goes to onError.
 */
package com.cysarex.ixlarex.main.home.presenter;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

/**
 * 成功与否的操作
 */
class HomeResultCallback implements BaseCallback<BaseResultInfo> {

    final HomePresenter presenter;

    HomeResultCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResultInfo result) {
        presenter.getView().onSucceed(result, 1);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
