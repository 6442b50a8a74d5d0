/*
 * Delivers the loaded cart list to the presenter's view: an empty result clears the view, a
 * non-empty one is passed on as loaded data, and failures go to the view's error handler.
 */
package com.cysarex.app.c2c.ui.cart.presenter;

import com.cysarex.app.c2c.info.C2CCartListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class CartListLoadCallback implements BaseCallback<C2CCartListInfo> {
    final CartPresenter presenter;

    CartListLoadCallback(CartPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(C2CCartListInfo result) {
        if (result.result.size() == 0) {
            presenter.getView().clearData();
        } else presenter.getView().onDataLoaded(result.result, 1);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
