/*
 * Forwards the goods-detail reply to the presenter's view: the parsed GoodsDetailInfo goes to
 * showGoodsDetail, and a failure goes to onErrorLoadingList rather than to onError as in the other
 * two presenter callbacks.
 */
package com.cysarex.ixlarex.goodsdetail.presenter;

import com.cysarex.ixlarex.info.GoodsDetailInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class GoodsDetailCallback implements BaseCallback<GoodsDetailInfo> {

    final GoodsDetailPresenter presenter;

    GoodsDetailCallback(GoodsDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GoodsDetailInfo o) {
        presenter.getView().showGoodsDetail(o);
    }

    @Override
    public void onError(Throwable t) {
        presenter.getView().onErrorLoadingList(t);
    }
}
