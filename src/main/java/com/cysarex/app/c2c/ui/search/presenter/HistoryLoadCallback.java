/*
 * Forwards the loaded keyword list unchanged to the view's showHistory and any error to onError.
 * With the shown model, an unreadable history arrives as an empty list rather than as an error.
 */
package com.cysarex.app.c2c.ui.search.presenter;

import com.cysarex.libcommon.httpcallback.BaseCallback;

import java.util.List;

class HistoryLoadCallback implements BaseCallback<List<String>> {

    final SearchHistoryPresenter presenter;

    HistoryLoadCallback(SearchHistoryPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onSuccess(List<String> result) {
        presenter.getView().showHistory(result);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
