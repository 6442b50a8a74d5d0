package com.cysarex.ixlarex.goodsdetail.model;

import c.e.a.c_2;

import com.cysarex.ixlarex.goodsdetail.contract.GoodsDetailContract;
import com.cysarex.ixlarex.info.GoodsDetailInfo;
import com.cysarex.ixlarex.info.WaitOrderInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;
import com.cysarex.libcommon.mvp.BaseResultInfo;

/**
 * Every request sends gift_id, and the two cart requests also send buy_num. Each wrapper callback
 * in this package receives the presenter's callback.
 */
public class GoodsDetailModelImpl extends BaseModel implements GoodsDetailContract.GoodsDetailModel {

    @Override
    public void requestGoodsDetail(int giftId, BaseCallback<GoodsDetailInfo> goodsDetail) {
        // This is the only request that gives its callback no Activity. It also starts its chain
        // with b, where the other two use f.
        c_2.<GoodsDetailInfo>b("http://www.shop.example/mall/appgift/detail.do")
                .a(mActivity)
                .a("gift_id", giftId)
                .a(new GoodsDetailCallback(GoodsDetailInfo.class, goodsDetail));
    }

    @Override
    public void requestConfirm(int giftId, String number, BaseCallback<BaseResultInfo> baseResultInfo) {
        c_2.<BaseResultInfo>f("http://www.shop.example/mall/appcart/yz_add_shopcart.do")
                .a(mActivity)
                .a("gift_id", giftId)
                .a("buy_num", number)
                .a(new AddShopcartCallback(mActivity, BaseResultInfo.class, baseResultInfo));
    }

    @Override
    public void requestWaitOrder(int giftId, String buyNum, BaseCallback<WaitOrderInfo> goDetailView) {
        c_2.<WaitOrderInfo>f("http://www.shop.example/mall/appcart/yz_affirm_info.do")
                .a(mActivity)
                .a("gift_id", giftId)
                .a("buy_num", buyNum)
                .a(new WaitOrderCallback(mActivity, WaitOrderInfo.class, goDetailView));
    }
}
