/*
 * Forwards a logistics response to the presenter's view: a parsed LogisteInfo goes to
 * showLogistics and any failure goes to the view's onError. The view is looked up when the
 * response arrives, not when the request starts.
 */
package com.cysarex.ixlarex.logistics.presenter;

import com.cysarex.ixlarex.info.LogisteInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class PresenterCallback implements BaseCallback<LogisteInfo> {

    final LogisticsPresenterImpl presenter;

    PresenterCallback(LogisticsPresenterImpl logisticsPresenter) {
        presenter = logisticsPresenter;
    }

    @Override
    public void onSuccess(LogisteInfo logisteInfo) {
        presenter.getView().showLogistics(logisteInfo);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.getView().onError(throwable);
    }
}
