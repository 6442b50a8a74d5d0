/*
 * Sends the gift order HTTP requests with OkGo and hands each reply to a callback class that
 * parses it into the given info type and passes the result on to the presenter's BaseCallback.
 * Urge and confirm receipt are POSTs carrying order_id; the list and detail loads are GETs. Every
 * request is tagged with mActivity, which lets OkGo cancel them as a group. The list load uses a
 * JsonCallback without the activity, while the other three use DialogCallback subclasses that
 * receive it.
 */
package com.cysarex.ixlarex.giftorder.model;

import com.cysarex.ixlarex.giftorder.contract.GiftOrderContract;
import com.cysarex.ixlarex.info.GiftOrderDetailInfo;
import com.cysarex.ixlarex.info.GiftOrderInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;
import com.cysarex.libcommon.mvp.BaseResultInfo;

public class GiftOrderModelImpl extends BaseModel implements GiftOrderContract.Model {

    @Override
    public void urgeOrder(int orderId, BaseCallback<BaseResultInfo> callback) {

        // The order id is sent as the order_id form parameter; the reply is parsed as a generic
        // BaseResultInfo.
        com.lzy.okgo.OkGo.<BaseResultInfo>post("https://www.mall.example/mall/appgift/yz_urge.do")
                .tag(mActivity)
                .params("order_id", orderId)
                .execute(new UrgeCallback(this, mActivity, BaseResultInfo.class, callback));

    }

    @Override
    public void confirmReceipt(int orderId, BaseCallback<BaseResultInfo> callback) {

        com.lzy.okgo.OkGo.<BaseResultInfo>post("https://www.mall.example/mall/appgift/yz_confirm_receipt.do")
                .tag(mActivity)
                .params("order_id", orderId)
                .execute(new ReceiptCallback(this, mActivity, BaseResultInfo.class, callback));

    }

    @Override
    public void loadOrders(int status, boolean isChoiceness, int pageNo, BaseCallback<GiftOrderInfo> callback) {

        // isChoiceness picks one of two list endpoints; both get the same pageno and status
        // parameters.
        com.lzy.okgo.OkGo.<GiftOrderInfo>get(isChoiceness ?
                "https://www.mall.example/mall/appgift/yz_book_order.do" :
                "https://www.mall.example/mall/appgift/yz_gift_order.do")
                .tag(mActivity)
                .params("pageno", pageNo)
                .params("status", status)
                .execute(new OrderListCallback(this, GiftOrderInfo.class, callback));

    }

    @Override
    public void loadOrderDetail(String sn, BaseCallback<GiftOrderDetailInfo> callback) {

        com.lzy.okgo.OkGo.<GiftOrderDetailInfo>get("https://www.mall.example/mall/appgift/yz_order_detail.do")
                .tag(mActivity)
                .params("sn", sn)
                .execute(new OrderDetailCallback(this, mActivity, GiftOrderDetailInfo.class, callback));

    }
}
