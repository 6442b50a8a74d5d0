/*
 * Fetches one page of coupons with an OkGo GET request. It sends the status, the page number and a
 * fixed page size of 10. The response goes to a CouponDialogCallback, which carries the
 * presenter's callback.
 */
package com.cysarex.app.c2c.ui.mine.coupon.model;

import com.lzy.okgo.OkGo;

import com.cysarex.app.c2c.info.MyCouponsInfo;
import com.cysarex.app.c2c.ui.mine.coupon.contract.CouponContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class CouponModel extends BaseModel implements CouponContract.CouponDataSource {
    @Override
    public void requestCoupons(int status, int pageNo, BaseCallback<MyCouponsInfo> callback) {
        OkGo.get("http://www.shop.example/b2b2c/app-member/yz_mybonus.do")
                .tag(mActivity)
                .params("status", status)
                .params("pageNo", pageNo)
                .params("pageSize", 10)
                .execute(new CouponDialogCallback(this,
                        mActivity, MyCouponsInfo.class,
                        callback, false));
    }
}
