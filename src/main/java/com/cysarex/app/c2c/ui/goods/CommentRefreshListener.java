/*
 * Connects the comment screen's pull-to-refresh and load-more gestures to GoodsCommentsActivity.
 * Refresh resets the page to 1, load-more moves it up by one, and both then reload with the
 * activity's current filter.
 */
package com.cysarex.app.c2c.ui.goods;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class CommentRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener {


    final GoodsCommentsActivity activity;

    CommentRefreshListener(GoodsCommentsActivity activity) {
        this.activity = activity;
    }

    // 下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.page = 1;
        activity.loadComments();
    }

    // 上拉加载更多
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        activity.page++;
        activity.loadComments();
    }
}
