/*
 * Routes a goods-search response to the presenter's view using the page it was requested for. Page
 * 1 with a total count of zero clears the view. Any other response, including page 3 with a total
 * count of zero, goes to onDataLoaded with its list and page. Errors go to the view's onError.
 */
package com.cysarex.app.c2c.ui.search.presenter;

import com.cysarex.app.c2c.info.SearchGoodsResultInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class GoodsLoadCallback implements BaseCallback<SearchGoodsResultInfo> {
    final GoodsSearchPresenter presenter;
    final int page;
    GoodsLoadCallback(GoodsSearchPresenter presenter, int page) {
        this.presenter=presenter;
        this.page=page;
    }

    @Override
    public void onSuccess(SearchGoodsResultInfo result) {
        if(page==1&&result.getResult().getTotalCount()==0)
            presenter.getView().clearData();
        else
            presenter.getView().onDataLoaded(result.getResult().getResult(), page);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
