/*
 * Maps pull-to-refresh to reloading page 1 of followed stores, and load-more to the next page.
 * Each gesture updates MyFavoriteActivity's shared pageNo before calling presenter.loadPage.
 */
package com.cysarex.app.c2c.ui.mine.favorite;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

class FavoriteRefreshListener implements OnRefreshLoadmoreListener {
    final MyFavoriteActivity activity;

    FavoriteRefreshListener(MyFavoriteActivity myFavoriteActivity) {
        activity = myFavoriteActivity;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        activity.pageNo = 1;
        activity.presenter.loadPage(activity.pageNo);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Incremented before the request, so the first load-more after page 1 asks for page 2.
        activity.pageNo++;
        activity.presenter.loadPage(activity.pageNo);
    }
}
