/*
 * Reports a successful check-all request to the view using the state that was requested, since the
 * BaseInfo response is not read; errors reach the view unchanged.
 */
package com.cysarex.app.c2c.ui.cart.presenter;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class CheckResultCallback implements BaseCallback<BaseInfo> {
    final CartPresenter presenter;
    final boolean checked;

    CheckResultCallback(CartPresenter presenter, boolean checked) {
        this.presenter = presenter;
        this.checked = checked;
    }

    @Override
    public void onSuccess(BaseInfo result) {
        presenter.getView().onAllCheckedChanged(checked);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
