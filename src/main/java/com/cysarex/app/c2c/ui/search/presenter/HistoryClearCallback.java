/*
 * Forwards the outcome of clearing the history to the view: success calls onHistoryCleared and
 * ignores the string result, while failure goes to onError.
 */
package com.cysarex.app.c2c.ui.search.presenter;

import com.cysarex.libcommon.httpcallback.BaseCallback;

class HistoryClearCallback implements BaseCallback<String> {
    final SearchHistoryPresenter presenter;

    HistoryClearCallback(SearchHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result) {
        presenter.getView().onHistoryCleared();
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
