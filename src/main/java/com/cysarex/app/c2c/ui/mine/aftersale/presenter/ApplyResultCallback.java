/*
 * Relays the goods return result from applyRefundGoods: success goes to the view's onApplyResult
 * and failure goes to its onError.
 */
package com.cysarex.app.c2c.ui.mine.aftersale.presenter;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

/**
 * 申请结果回调
 */
class ApplyResultCallback implements BaseCallback<BaseInfo> {
    ApplyResultCallback(AfterSalePresenter p) {
        presenter = p;
    }

    /**
     * The view is fetched through the presenter on each reply rather than kept here.
     */
    final AfterSalePresenter presenter;

    @Override
    public void onSuccess(BaseInfo result) {
        presenter.getView().onApplyResult(result);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
