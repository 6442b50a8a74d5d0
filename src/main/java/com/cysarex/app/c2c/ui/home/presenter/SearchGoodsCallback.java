/*
 * Handles a goods search reply for one page. A first page with no matches clears the view, other
 * pages are passed to onDataLoaded, and errors go to the view's onError.
 */
package com.cysarex.app.c2c.ui.home.presenter;

import com.cysarex.app.c2c.info.SearchGoodsResultInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class SearchGoodsCallback implements BaseCallback<SearchGoodsResultInfo>{

    final GoodsListPresenter presenter;
    final int page;

    SearchGoodsCallback(GoodsListPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(SearchGoodsResultInfo info) {
        // Emptiness is judged by totalCount rather than by the size of the returned list; for
        // example, page 1 with totalCount 0 clears the view.
        if (page == 1 && info.getResult().getTotalCount() == 0) {
            presenter.getView().clearData();
        } else {
            presenter.getView().onDataLoaded(info.getResult().getResult(), page);
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
