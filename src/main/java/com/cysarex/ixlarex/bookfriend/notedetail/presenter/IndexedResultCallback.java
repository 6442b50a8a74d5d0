/*
 * Relays the outcome of a request together with a code chosen by the caller. On success the view
 * gets both the result and that code. On failure it gets only the error.
 */
package com.cysarex.ixlarex.bookfriend.notedetail.presenter;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class IndexedResultCallback implements BaseCallback<BaseResultInfo> {
    final NoteDetailPresenter presenter;
    /**
     * Passed back unchanged to onSucceed, so the view can tell which request a success belongs to.
     */
    final int resultCode;

    IndexedResultCallback(NoteDetailPresenter presenter, int resultCode) {
        this.presenter = presenter;
        this.resultCode = resultCode;
    }

    @Override
    public void onSuccess(BaseResultInfo resultBean) {
        presenter.getView().onSucceed(resultBean, resultCode);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
