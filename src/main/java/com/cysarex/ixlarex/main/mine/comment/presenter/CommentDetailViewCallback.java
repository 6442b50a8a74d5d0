/*
 * Presenter-side callback for CommentModel.requestDetail that shows the loaded comment detail on
 * the view, or sends the error to the view's general onError.
 */
package com.cysarex.ixlarex.main.mine.comment.presenter;

import com.cysarex.ixlarex.info.CommentDetailInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class CommentDetailViewCallback implements BaseCallback<CommentDetailInfo> {

    final CommentPresenter presenter;

    CommentDetailViewCallback(CommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CommentDetailInfo response) {
        presenter.getView().showCommentDetail(response);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.getView().onError(throwable);
    }
}
