/*
 * Passes the outcome of HomePresenter's home request to the view: the HomeInfo goes to showHome,
 * and a failure goes to onErrorLoadingList rather than the general onError.
 */
package com.cysarex.ixlarex.main.home.presenter;

import com.cysarex.ixlarex.info.HomeInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

/**
 * 刷新首页
 */
class HomeInfoCallback implements BaseCallback<HomeInfo> {

    final HomePresenter presenter;

    HomeInfoCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HomeInfo result) {
        presenter.getView().showHome(result);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onErrorLoadingList(e);
    }
}
