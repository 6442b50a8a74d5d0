/*
 * Receives the result of the selectItem request from CartPresenter.onItemSelected. Success is
 * reported to the view's onSucceed with code DELETE_ITEM; any error is passed to the view's
 * onError.
 */
package com.cysarex.ixlarex.cart.presenter;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

/**
 * 删除商品回调
 */

class DeleteItemViewCallback implements BaseCallback<BaseResultInfo> {

    final CartPresenter presenter;

    DeleteItemViewCallback(CartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResultInfo response) {
        presenter.getView().onSucceed(response, CartPresenter.DELETE_ITEM);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.getView().onError(throwable);
    }


}
