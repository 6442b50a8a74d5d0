/*
 * Typed response handler for OrderListModel.requestOrders that binds the result to
 * C2CMyOrderListInfo and forwards the activity, class, caller callback and isList flag as given to
 * DialogCallback.
 */
package com.cysarex.app.c2c.ui.mine.orders.requests;

import android.app.Activity;

import com.cysarex.app.c2c.info.C2CMyOrderListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class OrderListCallback extends DialogCallback<C2CMyOrderListInfo> {

    /**
     * The owning model, assigned once at construction.
     */
    final OrderListModel model;

    OrderListCallback(OrderListModel model, Activity activity, Class<C2CMyOrderListInfo> clazz, BaseCallback<C2CMyOrderListInfo> callback, boolean isList) {
        super(activity, clazz, callback, isList);
        this.model = model;
    }
}
