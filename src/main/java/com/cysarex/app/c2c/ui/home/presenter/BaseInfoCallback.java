/*
 * Passes the result of a store collect request to the StorePresenter's view: a BaseInfo reply goes
 * to onCollected and any failure goes to onError.
 */
package com.cysarex.app.c2c.ui.home.presenter;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class BaseInfoCallback implements BaseCallback<BaseInfo>{

    final StorePresenter presenter;


    BaseInfoCallback(StorePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseInfo result) {
        presenter.getView().onCollected(result);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
