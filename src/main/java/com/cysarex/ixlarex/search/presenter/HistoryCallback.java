/*
 * Passes the history list loaded by SearchModel.fetchTags to the view's showTags, together with
 * the search type it was loaded for; errors go to the view's onError.
 */
package com.cysarex.ixlarex.search.presenter;

import com.cysarex.libcommon.httpcallback.BaseCallback;

import java.util.List;

class HistoryCallback implements BaseCallback<List<String>> {
    final SearchPresenter presenter;
    final int type;

    HistoryCallback(SearchPresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onSuccess(List<String> tags) {
        presenter.getView().showTags(type, tags);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
