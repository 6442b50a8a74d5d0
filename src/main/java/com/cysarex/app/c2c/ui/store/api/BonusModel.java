package com.cysarex.app.c2c.ui.store.api;

import c.e.a.c_2;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.app.c2c.info.CouponListInfo;
import com.cysarex.app.c2c.ui.store.contract.CouponContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

/**
 * 优惠券
 */
public class BonusModel extends BaseModel implements CouponContract.Model {

    @Override
    public void requestCollectCoupon(int mId, int mStoreId, BaseCallback<BaseInfo> callback) {
        c_2.<BaseInfo>b("http://www.mall.example/b2b2c/app-store/yz_receive_bonus.do")
                .a("type_id", mId)
                .a("store_id", mStoreId)
                .a(mActivity)
                .a(new ReceiveBonusCallback(this, mActivity, BaseInfo.class, callback, true));
    }

    @Override
    public void requestCouponList(int mStoreId, int mPage, BaseCallback<CouponListInfo> callback) {
        c_2.<CouponListInfo>b("http://www.mall.example/b2b2c//app-store/bonus_list.do")
                .a("store_id", mStoreId)
                .a("pageNo", mPage)
                .a("pageSize", 10)
                .a(mActivity)
                .a(new CouponListCallback(this, mActivity, CouponListInfo.class, callback, false));
    }
}
