/*
 * Delivers a comment list page to the view together with the commented flag captured when the
 * request was made, so the view can tell which list the page belongs to. Failures go to
 * onErrorLoadingList.
 */
package com.cysarex.ixlarex.main.mine.comment.presenter;

import com.cysarex.ixlarex.info.CommetListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class CommentListViewCallback implements BaseCallback<CommetListInfo> {

    final boolean commented;
    final CommentPresenter presenter;

    CommentListViewCallback(CommentPresenter presenter, boolean commented) {
        this.presenter = presenter;
        this.commented = commented;
    }

    @Override
    public void onSuccess(CommetListInfo response) {
        presenter.getView().showCommentList(response, commented);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.getView().onErrorLoadingList(throwable);
    }
}
