/*
 * Forwards the paged note list to the view, and sends request errors to the same list-loading
 * error handler the comment-list callback uses.
 */
package com.cysarex.ixlarex.lesson.download;

import com.cysarex.ixlarex.info.LessonNoteListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class NoteListCallback implements BaseCallback<LessonNoteListInfo> {
    final LessonDownloadPresenter presenter;

    NoteListCallback(LessonDownloadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LessonNoteListInfo info) {
        this.presenter.getView().onNoteListLoaded(info);
    }

    @Override
    public void onError(Throwable e) {
        this.presenter.getView().onErrorLoadingList(e);
    }
}
