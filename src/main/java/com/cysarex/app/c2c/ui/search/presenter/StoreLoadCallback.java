/*
 * Delivers a store-search response to the view. An empty store list clears the view; otherwise the
 * whole list goes to onDataLoaded as page 1, because store search sends no page. Errors go to
 * onError.
 */
package com.cysarex.app.c2c.ui.search.presenter;

import com.cysarex.app.c2c.info.SearchStoreResultInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class StoreLoadCallback implements BaseCallback<SearchStoreResultInfo> {
    final StoreSearchPresenter presenter;
    StoreLoadCallback(StoreSearchPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onSuccess(SearchStoreResultInfo result) {
        // A null store list would throw here rather than clear the view.
        if(result.getResult().getStore_list().size()==0)
            presenter.getView().clearData();
        else
            presenter.getView().onDataLoaded(result.getResult().getStore_list(), 1);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
