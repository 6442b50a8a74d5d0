/*
 * Sends the two coupon requests for a store page through OkGo: claiming one coupon type and
 * fetching one page of coupons. Each GET is tagged with mActivity and handed to its own
 * DialogCallback subclass. The claim uses isRxScheduler true and the list uses false.
 */
package com.cysarex.app.c2c.ui.store.api;

import com.lzy.okgo.OkGo;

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
        // type_id and store_id go out as query parameters, and the BaseInfo result reaches the
        // caller through ReceiveBonusCallback.
        OkGo.<BaseInfo>get("http://www.mall.example/b2b2c/app-store/yz_receive_bonus.do")
                .params("type_id", mId)
                .params("store_id", mStoreId)
                .tag(mActivity)
                .execute(new ReceiveBonusCallback(this, mActivity, BaseInfo.class, callback, true));
    }

    @Override
    public void requestCouponList(int mStoreId, int mPage, BaseCallback<CouponListInfo> callback) {
        // The page size is fixed at 10 and the page number is sent as pageNo, so callers step
        // mPage to move through the list.
        OkGo.<CouponListInfo>get("http://www.mall.example/b2b2c//app-store/bonus_list.do")
                .params("store_id", mStoreId)
                .params("pageNo", mPage)
                .params("pageSize", 10)
                .tag(mActivity)
                .execute(new CouponListCallback(this, mActivity, CouponListInfo.class, callback, false));
    }
}
