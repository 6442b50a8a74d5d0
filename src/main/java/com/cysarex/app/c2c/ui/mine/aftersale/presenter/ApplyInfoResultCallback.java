package com.cysarex.app.c2c.ui.mine.aftersale.presenter;

import com.cysarex.app.c2c.info.C2CApplySaleInfo;
import com.cysarex.app.c2c.ui.mine.aftersale.contract.AfterSaleContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;

/**
 * 申请退货信息回调
 */
class ApplyInfoResultCallback implements BaseCallback<C2CApplySaleInfo> {
    ApplyInfoResultCallback(AfterSalePresenter p) {
        presenter = p;
    }

    final AfterSalePresenter presenter;

    @Override
    public void onSuccess(C2CApplySaleInfo result) {
        ((AfterSaleContract.View2) presenter.getView()).showApplyInfo(result);
    }

    @Override
    public void onError(Throwable e) {
        ((AfterSaleContract.View2) presenter.getView()).onError(e);
    }
}
