/*
 * Turns a MoreStoreInfo reply for one page into view calls. An empty first page clears the store
 * list, any other page is handed to onDataLoaded with its number, and failures go to onLoadError
 * with 0.
 */
package com.cysarex.app.c2c.ui.home.presenter;

import com.cysarex.app.c2c.info.MoreStoreInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class MoreStoreCallback implements BaseCallback<MoreStoreInfo>{

    final StorePresenter presenter;
    final int page;

    MoreStoreCallback(StorePresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(MoreStoreInfo result) {
        // The page is the one StorePresenter.loadStores was called with; an empty page 2 or later
        // is still delivered instead of clearing.
        if (page == 1 && result.result.result.size() == 0) {
            presenter.mWeakView.clearData();
        } else {
            presenter.mWeakView.onDataLoaded(result.result.result, page);
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.mWeakView.onLoadError(e, 0);
    }
}
