/*
 * Receives the result of CartPresenter.onCheckAllChanged's request. Success goes to the view's
 * onSucceed tagged with CHECK_ALL, so the view knows which call finished; an error goes to the
 * view's generic onError.
 */
package com.cysarex.ixlarex.cart.presenter;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

/**
 *
 * 全选和反选接口回调
 */

class CheckAllViewCallback implements BaseCallback<BaseResultInfo> {

    final CartPresenter presenter;

    CheckAllViewCallback(CartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResultInfo response) {
        presenter.getView().onSucceed(response, CartPresenter.CHECK_ALL);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.getView().onError(throwable);
    }

}
