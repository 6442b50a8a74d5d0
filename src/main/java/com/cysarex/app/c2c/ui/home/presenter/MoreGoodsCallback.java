/*
 * Turns a MoreGoodsInfo reply into view calls for one page of goods. An empty first page clears
 * the list, any other reply is passed on with its page number, and errors go to onLoadError with
 * 0.
 */
package com.cysarex.app.c2c.ui.home.presenter;

import com.cysarex.app.c2c.info.MoreGoodsInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class MoreGoodsCallback implements BaseCallback<MoreGoodsInfo>{

    final GoodsListPresenter presenter;
    final int page;

    MoreGoodsCallback(GoodsListPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(MoreGoodsInfo result) {
        // Only page 1 clears; an empty page 3, for example, still reaches onDataLoaded with page
        // 3.
        if (page == 1 && result.getResult().getResult().size() == 0) {
            presenter.mWeakView.clearData();
        } else {
            presenter.mWeakView.onDataLoaded(result.getResult().getResult(), page);
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.mWeakView.onLoadError(e, 0);
    }
}
