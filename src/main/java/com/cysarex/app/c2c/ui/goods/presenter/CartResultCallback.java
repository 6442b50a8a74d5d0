/*
 * Routes the add-to-cart response to the detail view according to the mode captured when the
 * request was made. Errors go to the view's onError whatever the mode.
 */
package com.cysarex.app.c2c.ui.goods.presenter;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class CartResultCallback implements BaseCallback<BaseInfo> {
    final DetailPresenter presenter;
    final int mode;

    CartResultCallback(DetailPresenter detailPresenter, int i) {
        this.presenter = detailPresenter;
        // The mode is saved at request time because the model call does not carry it back.
        this.mode = i;
    }

    @Override
    public void onSuccess(BaseInfo data) {
        // The mode decides which view callback receives the add-to-cart result
        if (this.mode == DetailPresenter.MODE_PRIMARY)
            this.presenter.getView().showCartResult(data);
        else
            this.presenter.getView().showBuyResult(data);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }

}
