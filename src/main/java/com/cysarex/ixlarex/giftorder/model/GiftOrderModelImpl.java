package com.cysarex.ixlarex.giftorder.model;

import com.cysarex.ixlarex.giftorder.contract.GiftOrderContract;
import com.cysarex.ixlarex.info.GiftOrderDetailInfo;
import com.cysarex.ixlarex.info.GiftOrderInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;
import com.cysarex.libcommon.mvp.BaseResultInfo;

/**
 * Issues the gift order requests. Every request is built with mActivity, which the three dialog
 * callbacks also take.
 */
public class GiftOrderModelImpl extends BaseModel implements GiftOrderContract.Model {

    @Override
    public void urgeOrder(int orderId, BaseCallback<BaseResultInfo> callback) {

        // Urging and confirming send only order_id, and the response is parsed as BaseResultInfo.
        c.e.a.c_2.<BaseResultInfo>f("https://www.mall.example/mall/appgift/yz_urge.do")
                .a(mActivity)
                .a("order_id", orderId)
                .a(new UrgeCallback(this, mActivity, BaseResultInfo.class, callback));

    }

    @Override
    public void confirmReceipt(int orderId, BaseCallback<BaseResultInfo> callback) {

        c.e.a.c_2.<BaseResultInfo>f("https://www.mall.example/mall/appgift/yz_confirm_receipt.do")
                .a(mActivity)
                .a("order_id", orderId)
                .a(new ReceiptCallback(this, mActivity, BaseResultInfo.class, callback));

    }

    @Override
    public void loadOrders(int status, boolean isChoiceness, int pageNo, BaseCallback<GiftOrderInfo> callback) {

        // isChoiceness switches between the book order and gift order endpoints. Both take the
        // same pageno and status parameters.
        c.e.a.c_2.<GiftOrderInfo>b(isChoiceness ?
                "https://www.mall.example/mall/appgift/yz_book_order.do" :
                "https://www.mall.example/mall/appgift/yz_gift_order.do")
                .a(mActivity)
                .a("pageno", pageNo)
                .a("status", status)
                .a(new OrderListCallback(this, GiftOrderInfo.class, callback));

    }

    @Override
    public void loadOrderDetail(String sn, BaseCallback<GiftOrderDetailInfo> callback) {

        // The detail is looked up by the order number sn, not by the numeric id used for urge and
        // confirm.
        c.e.a.c_2.<GiftOrderDetailInfo>b("https://www.mall.example/mall/appgift/yz_order_detail.do")
                .a(mActivity)
                .a("sn", sn)
                .a(new OrderDetailCallback(this, mActivity, GiftOrderDetailInfo.class, callback));

    }
}
