/*
 * Forwards the outcome of a store-collect request to the detail view. Success goes to
 * showCollectResult and failure to onError.
 */
package com.cysarex.app.c2c.ui.goods.presenter;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class CollectResultCallback implements BaseCallback<BaseInfo> {
    final DetailPresenter presenter;

    CollectResultCallback(DetailPresenter detailPresenter) {
        this.presenter = detailPresenter;
    }

    @Override
    public void onSuccess(BaseInfo data) {
        presenter.getView().showCollectResult(data);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }

}
