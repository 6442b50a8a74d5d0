/*
 * Routes the outcome of the home request to the view: a parsed ExchangeHomeInfo goes to showHome,
 * and any failure goes to onErrorLoadingList, the same error method the list callback uses.
 */
package com.cysarex.ixlarex.exchange.presenter;

import com.cysarex.ixlarex.info.ExchangeHomeInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class HomePresenterCallback implements BaseCallback<ExchangeHomeInfo>{

    final ExchangePresenterImpl presenter;

    HomePresenterCallback(ExchangePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ExchangeHomeInfo response) {
        presenter.getView().showHome(response);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onErrorLoadingList(e);
    }
}
