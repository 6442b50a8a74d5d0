/*
 * Receives the all-goods result for one page and passes it to the presenter's view. A zero total
 * count clears the view; otherwise the goods list is loaded with its page number.
 */
package com.cysarex.app.c2c.ui.store.presenter;

import com.cysarex.app.c2c.info.StoreAllGoodsInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class AllGoodsCallback implements BaseCallback<StoreAllGoodsInfo> {
    final AllGoodsPresenter presenter;

    /**
     * Page this callback was made for, returned to the view unchanged with the goods.
     */
    final int page;

    AllGoodsCallback(AllGoodsPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(StoreAllGoodsInfo result) {   //请求成功时，通知界面更新视图
        // With a zero total the goods list is never read.
        if (result.getResult().getTotalCount() == 0) {
            presenter.getView().clearData();
        } else {
            presenter.getView().onDataLoaded(result.getResult().getGoods_list(), page);
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
