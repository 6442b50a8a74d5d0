/*
 * Routes the outcome of a delete or set-default request to the view: a parsed BaseInfo goes to
 * onOperationSuccess and any failure to onError, both through the presenter's current view.
 */
package com.cysarex.app.c2c.ui.mine.address.presenter;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class AddressActionPresenterCallback implements BaseCallback<BaseInfo> {
    final AddressPresenter presenter;

    AddressActionPresenterCallback(AddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseInfo response) {
        presenter.getView().onOperationSuccess(response);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.getView().onError(throwable);
    }
}
