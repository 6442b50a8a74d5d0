/*
 * Tells the presenter's view that clearing history finished by calling showLoadComplete; the
 * string passed to onSuccess is ignored, and errors go to onError.
 */
package com.cysarex.ixlarex.search.presenter;

import com.cysarex.libcommon.httpcallback.BaseCallback;

class ClearHistoryCallback implements BaseCallback<String> {

    final SearchPresenter presenter;

    ClearHistoryCallback(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String s) {
        presenter.getView().showLoadComplete();
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
