/*
 * Loads one page of the member's orders, optionally filtered by status. requestOrders builds an
 * OkGo POST request tagged with the BaseModel activity and adds the status field only when a
 * filter is set. The parsed C2CMyOrderListInfo goes to the caller through OrderListCallback.
 */
package com.cysarex.app.c2c.ui.mine.orders.requests;

import android.util.Log;

import com.cysarex.app.c2c.info.C2CMyOrderListInfo;
import com.cysarex.app.c2c.ui.mine.orders.contract.MyOrderListContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

/**
 * 订单列表
 */
public class OrderListModel extends BaseModel implements MyOrderListContract.MyOrderListModel {

    @Override
    public void requestOrders(int page, int status, BaseCallback<C2CMyOrderListInfo> callback) {
        // Logs the requested page at error level on every call.
        Log.e("getOrderList", "getOrderList: " + page);
        // The request is held in a variable so the status field can be added conditionally before
        // execution; pageSize is fixed at 10.
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.PostRequest) ((com.lzy.okgo.request.PostRequest) ((com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post("https://www.mall-api.example/b2b2c/app_order/yz_member_order_list.do")
                .tag(mActivity)).params("page", page, new boolean[0])).params("pageSize", 10, new boolean[0]);
        // A status of 0 leaves the field out, so the server receives only page and pageSize; any
        // other value, negatives included, is sent.
        if (status != 0)
            request.params("status", status, new boolean[0]);
        // Executing after the conditional step makes sure the optional field is part of the
        // request that is sent.
        request.execute(new OrderListCallback(this, mActivity, C2CMyOrderListInfo.class, callback, false));
    }

}
