/*
 * Forwards the comment-list response to the view, and sends any error to the view's list-loading
 * error handler, the same handler the note-list callback uses.
 */
package com.cysarex.ixlarex.lesson.download;

import com.cysarex.ixlarex.info.LessonCommentInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class CommentListCallback implements BaseCallback<LessonCommentInfo> {
    final LessonDownloadPresenter presenter;

    CommentListCallback(LessonDownloadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LessonCommentInfo info) {
        this.presenter.getView().onCommentLoaded(info);
    }

    @Override
    public void onError(Throwable e) {
        this.presenter.getView().onErrorLoadingList(e);
    }
}
