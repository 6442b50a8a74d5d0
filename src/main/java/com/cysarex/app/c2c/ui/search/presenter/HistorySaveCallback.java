/*
 * Passes the saved keyword back to the view's onHistorySaved and errors to onError. It is not
 * called when the model finds the keyword already stored.
 */
package com.cysarex.app.c2c.ui.search.presenter;

import com.cysarex.libcommon.httpcallback.BaseCallback;

class HistorySaveCallback implements BaseCallback<String> {

    final SearchHistoryPresenter presenter;

    HistorySaveCallback(SearchHistoryPresenter presenter) {
        this.presenter=presenter;
    }
    @Override
    public void onSuccess(String result) {
        presenter.getView().onHistorySaved(result);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
