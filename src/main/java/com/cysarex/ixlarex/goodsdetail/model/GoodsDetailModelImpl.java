/*
 * Sends the three goods-detail HTTP calls through OkGo and returns at once, leaving results to
 * arrive later through the caller's BaseCallback, which each call wraps in a package-private
 * callback. The detail lookup is a GET that sends only gift_id. Adding to the cart and fetching
 * the wait-order data are POSTs that send gift_id plus buy_num. Only these two POSTs also pass
 * mActivity into their callbacks.
 */
package com.cysarex.ixlarex.goodsdetail.model;

import com.lzy.okgo.OkGo;

import com.cysarex.ixlarex.goodsdetail.contract.GoodsDetailContract;
import com.cysarex.ixlarex.info.GoodsDetailInfo;
import com.cysarex.ixlarex.info.WaitOrderInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;
import com.cysarex.libcommon.mvp.BaseResultInfo;

public class GoodsDetailModelImpl extends BaseModel implements GoodsDetailContract.GoodsDetailModel {

    @Override
    public void requestGoodsDetail(int giftId, BaseCallback<GoodsDetailInfo> goodsDetail) {
        // Every request is tagged with the inherited mActivity, so OkGo can cancel all of that
        // activity's pending calls by the one tag.
        OkGo.<GoodsDetailInfo>get("http://www.shop.example/mall/appgift/detail.do")
                .tag(mActivity)
                .params("gift_id", giftId)
                .execute(new GoodsDetailCallback(GoodsDetailInfo.class, goodsDetail));
    }

    @Override
    public void requestConfirm(int giftId, String number, BaseCallback<BaseResultInfo> baseResultInfo) {
        // number goes out unchanged as buy_num, with no parsing or range check here.
        OkGo.<BaseResultInfo>post("http://www.shop.example/mall/appcart/yz_add_shopcart.do")
                .tag(mActivity)
                .params("gift_id", giftId)
                .params("buy_num", number)
                .execute(new AddShopcartCallback(mActivity, BaseResultInfo.class, baseResultInfo));
    }

    @Override
    public void requestWaitOrder(int giftId, String buyNum, BaseCallback<WaitOrderInfo> goDetailView) {
        OkGo.<WaitOrderInfo>post("http://www.shop.example/mall/appcart/yz_affirm_info.do")
                .tag(mActivity)
                .params("gift_id", giftId)
                .params("buy_num", buyNum)
                .execute(new WaitOrderCallback(mActivity, WaitOrderInfo.class, goDetailView));
    }
}
