/*
 * Routes the home load result to HomePresenter's view. The HomeBean list is always delivered as
 * page 1, since loadHome takes no page, and errors go to onErrorLoadingList.
 */
package com.cysarex.app.c2c.ui.home.presenter;

import com.cysarex.app.c2c.info.HomeInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class HomeInfoCallback implements BaseCallback<HomeInfo>{

    final HomePresenter presenter;

    HomeInfoCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HomeInfo result) {
        presenter.mWeakView.onDataLoaded(result.getHomeBeanList(), 1);
    }

    @Override
    public void onError(Throwable e) {
        presenter.mWeakView.onErrorLoadingList(e);
    }
}
