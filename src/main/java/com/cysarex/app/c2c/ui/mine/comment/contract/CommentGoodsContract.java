/*
 * Declares the roles for a paged list of goods that can be commented: the presenter passes the
 * commented flag, order id and page number to the model, and the results go to a paged view.
 */
package com.cysarex.app.c2c.ui.mine.comment.contract;

import com.cysarex.app.c2c.base.PagedView;
import com.cysarex.app.c2c.info.CommentGoodsListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

/**
 * 可评价商品列表
 */
public interface CommentGoodsContract {

    interface CommentGoodsModel {
        void loadCommentGoods(int commented, int orderId, int pageNo, BaseCallback<CommentGoodsListInfo> callback);
    }

    interface CommentGoodsPresenter {
        void loadCommentGoods(int commented, int orderId, int pageNo);
    }

    interface CommentGoodsListView extends PagedView {

    }
}
