/*
 * Routes the outcome of the list request to the view: a parsed page goes to showList, and any
 * failure goes to onErrorLoadingList, the same error method the home callback uses.
 */
package com.cysarex.ixlarex.exchange.presenter;

import com.cysarex.ixlarex.info.ExchangeListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class ListPresenterCallback implements BaseCallback<ExchangeListInfo> {

    final ExchangePresenterImpl presenter;

    ListPresenterCallback(ExchangePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ExchangeListInfo response) {
        presenter.getView().showList(response);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onErrorLoadingList(e);

    }
}
