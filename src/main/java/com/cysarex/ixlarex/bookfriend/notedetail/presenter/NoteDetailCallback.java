/*
 * Delivers a loaded NoteDetailInfo to the presenter's view for display. Errors go to
 * onErrorLoadingList rather than the general onError that the sibling callbacks use, so the view
 * can handle a failed detail load on its own.
 */
package com.cysarex.ixlarex.bookfriend.notedetail.presenter;

import com.cysarex.ixlarex.info.NoteDetailInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class NoteDetailCallback implements BaseCallback<NoteDetailInfo> {
    final NoteDetailPresenter presenter;

    NoteDetailCallback(NoteDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(NoteDetailInfo resultBean) {
        presenter.getView().showNoteDetail(resultBean);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onErrorLoadingList(e);
    }
}
