/*
 * Typed response handler for OrderCheckoutModel.createOrder; it binds the result to
 * C2CCreateOrderInfo and passes the activity, class, caller callback and isList flag unchanged to
 * DialogCallback.
 */
package com.cysarex.app.c2c.ui.mine.orders.requests;

import android.app.Activity;

import com.cysarex.app.c2c.info.C2CCreateOrderInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class CreateOrderCallback extends DialogCallback<C2CCreateOrderInfo> {

    /**
     * Back-reference to the creating model, set in the constructor.
     */
    final OrderCheckoutModel model;

    CreateOrderCallback(OrderCheckoutModel model, Activity activity, Class<C2CCreateOrderInfo> clazz, BaseCallback<C2CCreateOrderInfo> callback, boolean isList) {
        super(activity, clazz, callback, isList);
        this.model = model;
    }
}
