/*
 * Delivers the cart list requested by CartPresenter.onEditToggled. A CartListInfo goes to the
 * view's showCartList; a failure goes to onErrorLoadingList rather than the generic onError that
 * the other cart callbacks use.
 */
package com.cysarex.ixlarex.cart.presenter;

import com.cysarex.ixlarex.info.CartListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

/**
 * 加载购物车列表回调
 */

class CartLoadCallback implements BaseCallback<CartListInfo> {

    final CartPresenter presenter;

    CartLoadCallback(CartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CartListInfo response) {
        presenter.getView().showCartList(response);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.getView().onErrorLoadingList(throwable);
    }

}
