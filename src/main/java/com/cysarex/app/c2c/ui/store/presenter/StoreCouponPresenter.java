/*
 * Sends coupon requests to its model for one view. Collecting uses a callback that reports the
 * collect result. The coupon-list request carries its page in a callback that loads or clears the
 * list.
 */
package com.cysarex.app.c2c.ui.store.presenter;

import com.cysarex.app.c2c.ui.store.api.BonusModel;
import com.cysarex.app.c2c.ui.store.contract.CouponContract;
import com.cysarex.libcommon.mvp.BasePresenter;

public class StoreCouponPresenter extends BasePresenter<BonusModel, CouponContract.View2>
        implements CouponContract.Presenter {

    public StoreCouponPresenter(CouponContract.View2 view) {
        super(view);
    }

    @Override
    public void collectCoupon(int couponId, int status) {
        getModel().requestCollectCoupon(couponId, status, new StoreActionCallback(this));
    }

    @Override
    public void cancelCoupon(int couponId, int page) {
        getModel().requestCouponList(couponId, page, new CouponListCallback(this, page));
    }
}
