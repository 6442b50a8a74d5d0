/*
 * Hands a store-detail result to the presenter's view as a whole, with no emptiness check. Request
 * errors go to the view's error handler.
 */
package com.cysarex.app.c2c.ui.store.presenter;

import com.cysarex.app.c2c.info.StoreDetailInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class DetailCallback implements BaseCallback<StoreDetailInfo> {

    final DetailPresenter presenter;

    DetailCallback(DetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(StoreDetailInfo result) {   //请求成功时，通知界面更新视图
        presenter.getView().showDetail(result);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
