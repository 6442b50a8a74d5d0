/*
 * Passes the coupon reply for an order amount, requested by OrderCreatePresenter.applyCoupon,
 * whole to the view's showCoupons. A failure goes to onError, and no other form data is touched.
 */
package com.cysarex.app.c2c.ui.mine.orders.presenter;

import com.cysarex.app.c2c.info.C2CSelectCouponInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class SelectCouponCallback implements BaseCallback<C2CSelectCouponInfo> {

    final OrderCreatePresenter presenter;

    SelectCouponCallback(OrderCreatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(C2CSelectCouponInfo state) {
        presenter.getView().showCoupons(state);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.getView().onError(throwable);
    }
}
