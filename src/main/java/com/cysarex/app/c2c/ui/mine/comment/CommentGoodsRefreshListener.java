/*
 * Drives paging for CommentGoodsActivity. Pull-to-refresh resets the activity's pageNo to 1, and
 * load-more increments it. Both then ask the presenter for that page of the same order.
 */
package com.cysarex.app.c2c.ui.mine.comment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

class CommentGoodsRefreshListener implements OnRefreshLoadmoreListener {

    final  CommentGoodsActivity activity;

    CommentGoodsRefreshListener(CommentGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.pageNo = 1;
        activity.presenter.loadCommentGoods(-1, activity.orderId, activity.pageNo);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // The page number moves forward before the request is sent, so the second load-more after
        // a refresh asks for page 3.
        activity.pageNo++;
        activity.presenter.loadCommentGoods(-1, activity.orderId, activity.pageNo);
    }
}
