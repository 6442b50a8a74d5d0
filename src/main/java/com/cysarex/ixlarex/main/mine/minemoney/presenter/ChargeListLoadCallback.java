/*
 * Receives the parsed charge list and hands it to the presenter's view, which shows it through
 * showChargeList.
 */
package com.cysarex.ixlarex.main.mine.minemoney.presenter;

import com.cysarex.ixlarex.info.ChargeListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class ChargeListLoadCallback implements BaseCallback<ChargeListInfo> {
    final MineMoneyPresenter presenter;

    ChargeListLoadCallback(MineMoneyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ChargeListInfo info) {
    // Uses getView() at response time, so the presenter must still hold a view when the response
    // arrives.
    presenter.getView().showChargeList(info);
    }

    @Override
    public void onError(Throwable throwable) {

    }
}
