/*
 * Presenter for comment detail that asks its model for a comment by id and passes a new
 * CommentDetailPresenterCallback bound to this presenter, so results reach whichever view getView
 * returns when they arrive.
 */
package com.cysarex.app.c2c.ui.mine.comment.presenter;

import com.cysarex.app.c2c.ui.mine.comment.contract.CommentDetailContract;
import com.cysarex.app.c2c.ui.mine.comment.model.CommentDetailModelImpl;
import com.cysarex.libcommon.mvp.BasePresenter;

public class CommentDetailPresenterImpl extends BasePresenter<CommentDetailModelImpl, CommentDetailContract.CommentDetailView> implements CommentDetailContract.CommentDetailPresenter {
    public CommentDetailPresenterImpl(CommentDetailContract.CommentDetailView view) {
        super(view);
    }

    @Override
    public void requestDetail(int commentId) {
        getModel().loadDetail(commentId, new CommentDetailPresenterCallback(this));
    }
}
