package com.cysarex.app.c2c.ui.mine.coupon.model;

import c.e.a.c_2;

import com.cysarex.app.c2c.info.MyCouponsInfo;
import com.cysarex.app.c2c.ui.mine.coupon.contract.CouponContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class CouponModel extends BaseModel implements CouponContract.CouponDataSource {
    @Override
    public void requestCoupons(int status, int pageNo, BaseCallback<MyCouponsInfo> callback) {
        // Page size is fixed at 10, and status and pageNo are sent as given, so paging relies on
        // callers counting pageNo from 1.
        c_2.b("http://www.shop.example/b2b2c/app-member/yz_mybonus.do")
                .a(mActivity)
                .a("status", status)
                .a("pageNo", pageNo)
                .a("pageSize", 10)
                .a(new CouponDialogCallback(this,
                        mActivity, MyCouponsInfo.class,
                        callback, false));
    }
}
