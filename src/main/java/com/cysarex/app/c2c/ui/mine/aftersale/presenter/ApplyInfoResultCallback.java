/*
 * Relays the after-sale info result to the presenter's view: success goes to showApplyInfo and
 * failure goes to the view's onError.
 */
package com.cysarex.app.c2c.ui.mine.aftersale.presenter;

import com.cysarex.app.c2c.info.C2CApplySaleInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

/**
 * 申请退货信息回调
 */
class ApplyInfoResultCallback implements BaseCallback<C2CApplySaleInfo> {
    ApplyInfoResultCallback(AfterSalePresenter p) {
        presenter = p;
    }

    /**
     * The view is looked up through the presenter when the reply arrives, not stored when the
     * request starts.
     */
    final AfterSalePresenter presenter;

    @Override
    public void onSuccess(C2CApplySaleInfo result) {
        presenter.getView().showApplyInfo(result);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
