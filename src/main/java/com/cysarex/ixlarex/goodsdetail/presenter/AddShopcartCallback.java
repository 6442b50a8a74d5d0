/*
 * Forwards the add-to-cart result to the presenter's view, either to onSucceed with the stored
 * type or to onError on failure.
 */
package com.cysarex.ixlarex.goodsdetail.presenter;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class AddShopcartCallback implements BaseCallback<BaseResultInfo> {

    final GoodsDetailPresenter presenter;
    /**
     * GoodsDetailPresenter only ever passes TYPE_ADD_SHOPCART here.
     */
    final int type;

    AddShopcartCallback(GoodsDetailPresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onSuccess(BaseResultInfo o) {
        presenter.getView().onSucceed(o, type);
    }

    @Override
    public void onError(Throwable t) {
        presenter.getView().onError(t);
    }

}
