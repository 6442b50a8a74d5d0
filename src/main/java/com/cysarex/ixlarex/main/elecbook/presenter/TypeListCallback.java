/*
 * Feeds a type list response into the presenter's shared cache, where it is rendered together with
 * the first book list.
 */
package com.cysarex.ixlarex.main.elecbook.presenter;

import com.cysarex.ixlarex.info.ElecBookTypeInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class TypeListCallback implements BaseCallback<ElecBookTypeInfo> {
    final ElecBookPresenter presenter;

    TypeListCallback(ElecBookPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ElecBookTypeInfo response) {
        // A missing response or result is reported as a TYPE_LIST error with an empty message and
        // is not cached, so it cannot trigger the deferred book-list render.
        if (response == null || response.getResult() == null) {
            presenter.getView().showError(new Throwable(""), ElecBookPresenter.TYPE_LIST);
            return;
        }
        presenter.storeAndRender(response, ElecBookPresenter.TYPE_LIST);
    }

    @Override
    public void onError(Throwable errorMsg) {
        presenter.getView().showError(errorMsg, ElecBookPresenter.TYPE_LIST);
    }
}
