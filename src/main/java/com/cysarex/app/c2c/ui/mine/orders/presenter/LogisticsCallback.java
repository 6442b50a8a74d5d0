/*
 * Passes a logistics reply straight to the view's showLogistics and any failure to its onError;
 * LogisticsPresenter.showTrackingNumber creates one per request.
 */
package com.cysarex.app.c2c.ui.mine.orders.presenter;

import com.cysarex.app.c2c.info.C2CLogisticsInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class LogisticsCallback implements BaseCallback<C2CLogisticsInfo> {
    final LogisticsPresenter presenter;

    LogisticsCallback(LogisticsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(C2CLogisticsInfo state) {
        presenter.getView().showLogistics(state);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.getView().onError(throwable);
    }
}
