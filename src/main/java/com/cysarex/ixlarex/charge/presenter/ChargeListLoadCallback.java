/*
 * Forwards the outcome of the presenter's charge-list request to its view. A loaded ChargeListInfo
 * goes to showChargeList and a failure goes to the view's onError, with the view read when the
 * reply arrives.
 */
package com.cysarex.ixlarex.charge.presenter;

import com.cysarex.ixlarex.info.ChargeListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class ChargeListLoadCallback implements BaseCallback<ChargeListInfo> {
    final ChargePresenter presenter;

    ChargeListLoadCallback(ChargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ChargeListInfo info) {
        presenter.getView().showChargeList(info);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
