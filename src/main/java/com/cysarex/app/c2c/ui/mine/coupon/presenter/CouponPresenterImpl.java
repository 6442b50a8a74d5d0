/*
 * Turns a load request into a model call. Each request gets a new CouponResultCallback that
 * remembers the requested page, so the data is delivered together with the page it answers.
 */
package com.cysarex.app.c2c.ui.mine.coupon.presenter;

import com.cysarex.app.c2c.ui.mine.coupon.contract.CouponContract;
import com.cysarex.app.c2c.ui.mine.coupon.model.CouponModel;
import com.cysarex.libcommon.mvp.BasePresenter;

public class CouponPresenterImpl extends BasePresenter<CouponModel, CouponContract.CouponView>
        implements CouponContract.CouponPresenter {

    public CouponPresenterImpl(CouponContract.CouponView view) {
        super(view);
    }

    @Override
    public void loadCoupons(int status, int pageNo) {
        getModel().requestCoupons(status, pageNo, new CouponResultCallback(this, pageNo));
    }
}
