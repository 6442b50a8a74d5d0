package com.cysarex.app.c2c.ui.mine.comment;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.f.e_2;

class CommentGoodsRefreshListener implements e_2 {

    final  CommentGoodsActivity activity;

    CommentGoodsRefreshListener(CommentGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(h_2 refreshLayout) {
        // Starts over from page 1.
        activity.pageNo = 1;
        activity.presenter.loadCommentGoods(-1, activity.orderId, activity.pageNo);
    }

    @Override
    public void b(h_2 refreshLayout) {
        // Advanced before loading, so pageNo always holds the last page requested.
        activity.pageNo++;
        activity.presenter.loadCommentGoods(-1, activity.orderId, activity.pageNo);
    }
}
