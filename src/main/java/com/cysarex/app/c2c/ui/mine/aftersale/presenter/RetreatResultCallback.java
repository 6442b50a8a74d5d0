/*
 * Relays the paragraph refund result from applyRefund: success goes to the view's onRetreatResult
 * and failure goes to its onError.
 */
package com.cysarex.app.c2c.ui.mine.aftersale.presenter;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

/**
 * 段落退货结果回调
 */
class RetreatResultCallback implements BaseCallback<BaseInfo> {
    RetreatResultCallback(AfterSalePresenter p) {
        presenter = p;
    }

    /**
     * The view is fetched through the presenter on each reply rather than kept here.
     */
    final AfterSalePresenter presenter;

    @Override
    public void onSuccess(BaseInfo result) {
        presenter.getView().onRetreatResult(result);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
