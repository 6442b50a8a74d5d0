/*
 * Forwards the model's result for a comment detail to the presenter's view: a success goes to
 * showDetail and a failure to the view's onError.
 */
package com.cysarex.app.c2c.ui.mine.comment.presenter;

import com.cysarex.app.c2c.info.C2CCommentDetailInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class CommentDetailPresenterCallback implements BaseCallback<C2CCommentDetailInfo> {

    final CommentDetailPresenterImpl presenter;

    CommentDetailPresenterCallback(CommentDetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(C2CCommentDetailInfo info) {
        presenter.getView().showDetail(info);
    }

    @Override
    public void onError(Throwable error) {
        presenter.getView().onError(error);
    }
}
