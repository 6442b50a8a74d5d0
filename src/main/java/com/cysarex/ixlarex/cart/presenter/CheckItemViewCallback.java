/*
 * Receives the result of the updateCount request from CartPresenter.onCountChanged. Success is
 * reported to the view's onSucceed with code CHECK_ITEM; any error is passed to the view's
 * onError.
 */
package com.cysarex.ixlarex.cart.presenter;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

/**
 *
 * 判断是否选中回调
 */

class CheckItemViewCallback implements BaseCallback<BaseResultInfo> {

    final CartPresenter presenter;

    CheckItemViewCallback(CartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResultInfo response) {
        presenter.getView().onSucceed(response, CartPresenter.CHECK_ITEM);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.getView().onError(throwable);
    }

}
