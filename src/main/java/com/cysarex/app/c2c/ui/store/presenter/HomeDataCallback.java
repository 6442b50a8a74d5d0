/*
 * Delivers store home-page data to the presenter's view in two steps. The list is cleared when
 * empty or loaded as page 1, then the full result object follows.
 */
package com.cysarex.app.c2c.ui.store.presenter;

import com.cysarex.app.c2c.info.StoreDetailHomeData;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class HomeDataCallback implements BaseCallback<StoreDetailHomeData> {
    final HomeDataPresenter presenter;

    HomeDataCallback(HomeDataPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(StoreDetailHomeData result) {   //请求成功时，通知界面更新视图
        if (result.getDataList().size() == 0) {
            presenter.getView().clearData();
        } else {
            presenter.getView().onDataLoaded(result.getDataList(), 1);
        }

        // Runs in both branches, so the view gets the whole home data even when its list was empty
        // and cleared.
        presenter.getView().showStoreDetailHome(result);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
