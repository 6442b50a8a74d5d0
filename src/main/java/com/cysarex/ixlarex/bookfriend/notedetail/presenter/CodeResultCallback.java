/*
 * Forwards the model's answer to NoteDetailPresenter.removeNews to the presenter's view: success
 * goes to onSucceed, tagged as a delete, and failure goes to the generic onError.
 */
package com.cysarex.ixlarex.bookfriend.notedetail.presenter;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

/**
 * Reports a removed note with code 5, which equals NoteDetailPresenter.ACTION_DELETE.
 */
class CodeResultCallback implements BaseCallback<BaseResultInfo> {
    final NoteDetailPresenter presenter;

    CodeResultCallback(NoteDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResultInfo resultBean) {
        // The view is looked up when the result arrives, not when the callback is built.
        presenter.getView().onSucceed(resultBean, 5);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
