/*
 * Presenter for the commentable goods list; each load creates a new callback that captures pageNo,
 * so overlapping requests for different pages each report their own page number to the view.
 */
package com.cysarex.app.c2c.ui.mine.comment.presenter;

import com.cysarex.app.c2c.ui.mine.comment.contract.CommentGoodsContract;
import com.cysarex.app.c2c.ui.mine.comment.model.CommentGoodsModelImpl;
import com.cysarex.libcommon.mvp.BasePresenter;

public class CommentGoodsPresenterImpl extends BasePresenter<CommentGoodsModelImpl, CommentGoodsContract.CommentGoodsListView> implements CommentGoodsContract.CommentGoodsPresenter {

    public CommentGoodsPresenterImpl(CommentGoodsContract.CommentGoodsListView view) {
        super(view);
    }

    @Override
    public void loadCommentGoods(int commented, int orderId, int pageNo) {
        getModel().loadCommentGoods(commented, orderId, pageNo, new CommentGoodsPresenterCallback(this, pageNo));
    }
}
