package com.cysarex.app.c2c.ui.mine.favorite;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.f.e_2;

class FavoriteRefreshListener implements e_2 {
    final MyFavoriteActivity activity;

    FavoriteRefreshListener(MyFavoriteActivity myFavoriteActivity) {
        activity = myFavoriteActivity;
    }

    /**
     * Restarts from page 1.
     */
    @Override
    public void a(h_2 refreshLayout) {
        activity.pageNo = 1;
        activity.presenter.loadPage(activity.pageNo);
    }

    /**
     * Requests the next page; pageNo is raised before the call.
     */
    @Override
    public void b(h_2 refreshLayout) {
        activity.pageNo++;
        activity.presenter.loadPage(activity.pageNo);
    }
}
