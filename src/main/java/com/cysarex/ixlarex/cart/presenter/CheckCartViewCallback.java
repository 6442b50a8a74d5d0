/*
 * Receives the result of the checkout request started by CartPresenter.onRefreshed. Success
 * reaches the view's onSucceed with code CHECK_CART; any error is passed unchanged to the view's
 * onError.
 */
package com.cysarex.ixlarex.cart.presenter;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

/**
 * 结算时判断是否又失效的商品回调
 */

class CheckCartViewCallback implements BaseCallback<BaseResultInfo> {

    final CartPresenter presenter;

    CheckCartViewCallback(CartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResultInfo response) {
        presenter.getView().onSucceed(response, CartPresenter.CHECK_CART);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.getView().onError(throwable);
    }

}
