/*
 * Receives the result of the request started by CartPresenter.onItemDeleted. Success goes to the
 * view's onSucceed tagged with BUY_NUM, so one handler can tell this reply apart; an error goes to
 * the view's onError.
 */
package com.cysarex.ixlarex.cart.presenter;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

/**
 * 购物车中商品编辑回调
 */

class BuyNumViewCallback implements BaseCallback<BaseResultInfo> {

    final CartPresenter presenter;

    BuyNumViewCallback(CartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResultInfo response) {
        presenter.getView().onSucceed(response, CartPresenter.BUY_NUM);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.getView().onError(throwable);
    }

}
