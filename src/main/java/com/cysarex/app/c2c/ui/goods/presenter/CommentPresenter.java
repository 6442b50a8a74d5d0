/*
 * Presents the comment list by passing requests to its model, CommentModelImpl. Each request gets
 * a CommentResultCallback that keeps the requested page number for when the reply arrives.
 */
package com.cysarex.app.c2c.ui.goods.presenter;

import com.cysarex.app.c2c.ui.goods.contract.CommentContract;
import com.cysarex.app.c2c.ui.goods.model.CommentModelImpl;
import com.cysarex.libcommon.mvp.BasePresenter;

public class CommentPresenter extends BasePresenter<CommentModelImpl, CommentContract.CommentView> implements CommentContract.CommentActions {


    public CommentPresenter(CommentContract.CommentView view) {
        super(view);
    }

    @Override
    public void loadComments(int goodsId, int page, int grade) {
        // The page is passed to the callback as well as to the model, so each result is labelled
        // with the page it was requested for.
        getModel().fetchComments(goodsId, page, grade, new CommentResultCallback(this, page));
    }
}
