/*
 * Forwards the result of a complaint-reasons request to the presenter's view. A successful
 * ComplainInfo is shown as the list of reasons, and any failure goes to the view's general
 * onError.
 */
package com.cysarex.ixlarex.bookfriend.notedetail.presenter;

import com.cysarex.ixlarex.info.ComplainInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class ComplainCallback implements BaseCallback<ComplainInfo> {
    final NoteDetailPresenter presenter;

    ComplainCallback(NoteDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ComplainInfo resultBean) {
        presenter.getView().showComplainReasons(resultBean);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
