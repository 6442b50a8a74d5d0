package com.cysarex.app.c2c.ui.home;

import com.scwang.smartrefresh.layout.a.h_2;
import com.cysarex.app.c2c.ui.home.presenter.HomePresenter;

/**
 * Every refresh reloads the whole home page, since it has no page number.
 */
class HomeRefreshListener implements com.scwang.smartrefresh.layout.f.d_2 {
    final HomeFragment2 fragment;

    HomeRefreshListener(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(h_2 refreshLayout) {
        ((HomePresenter) fragment.presenter).getData();
    }
}
