/*
 * Reloads the whole home feed on pull-to-refresh by asking the fragment's presenter for fresh
 * data. No page number is kept here.
 */
package com.cysarex.app.c2c.ui.home;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

class HomeRefreshListener implements com.scwang.smartrefresh.layout.listener.OnRefreshListener {
    final HomeFragment fragment;

    HomeRefreshListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        fragment.presenter.getData();
    }
}
