/*
 * Forwards a video search page to the view's showResult with the type it was requested for;
 * failures go to onErrorLoadingList, as for book results.
 */
package com.cysarex.ixlarex.search.presenter;

import com.cysarex.ixlarex.info.SearchListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class SearchPresenterCallback implements BaseCallback<SearchListInfo> {
    final SearchPresenter presenter;
    final int type;

    SearchPresenterCallback(SearchPresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onSuccess(SearchListInfo searchListInfo) {
        presenter.getView().showResult(type, searchListInfo);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onErrorLoadingList(e);
    }
}
