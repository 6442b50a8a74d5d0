/*
 * Passes a goods detail response to the detail view. Success goes to showDetail and failure goes
 * to the view's onError.
 */
package com.cysarex.app.c2c.ui.goods.presenter;

import com.cysarex.app.c2c.info.GoodsDetailInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class DetailResultCallback implements BaseCallback<GoodsDetailInfo> {
    final DetailPresenter presenter;

    DetailResultCallback(DetailPresenter detailPresenter) {
        this.presenter = detailPresenter;
    }

    @Override
    public void onSuccess(GoodsDetailInfo data) {
        presenter.getView().showDetail(data);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }

}
