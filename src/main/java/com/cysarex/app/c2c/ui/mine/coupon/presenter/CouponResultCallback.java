/*
 * Delivers the result of one coupon request to the view: data on success, or the throwable on
 * failure.
 */
package com.cysarex.app.c2c.ui.mine.coupon.presenter;

import com.cysarex.app.c2c.info.MyCouponsInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class CouponResultCallback implements BaseCallback<MyCouponsInfo> {
    final CouponPresenterImpl presenter;
    /**
     * The page this request asked for, passed back with the data.
     */
    final int pageNo;

    CouponResultCallback(CouponPresenterImpl couponPresenter, int pageNo) {
        presenter = couponPresenter;
        this.pageNo = pageNo;
    }

    @Override
    public void onSuccess(MyCouponsInfo data) {
        // A total count of 0 clears the list instead of delivering an empty page, so a tab with no
        // coupons shows nothing.
        if(data.getResult().getTotalCount()==0){
            presenter.getView().clearData();
        } else {
            presenter.getView().onDataLoaded(data.getResult().getResult(), pageNo);
        }
    }

    @Override
    public void onError(Throwable t) {
        presenter.getView().onError(t);
    }
}
