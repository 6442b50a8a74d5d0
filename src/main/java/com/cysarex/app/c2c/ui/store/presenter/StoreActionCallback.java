/*
 * Hands the base result of the request made by StoreCouponPresenter.collectCoupon to the view
 * through showCollectResult. Errors go to the view's error handler.
 */
package com.cysarex.app.c2c.ui.store.presenter;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class StoreActionCallback implements BaseCallback<BaseInfo> {
    final StoreCouponPresenter presenter;

    StoreActionCallback(StoreCouponPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseInfo result) {   //请求成功时，通知界面更新视图
        presenter.getView().showCollectResult(result);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
