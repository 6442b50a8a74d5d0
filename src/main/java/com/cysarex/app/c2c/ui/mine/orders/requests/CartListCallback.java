/*
 * Typed response handler for OrderCheckoutModel.requestGoodsInfo; it fixes the result type to
 * CreateOrderGoodsInfo2 and forwards the activity, class, caller callback and isList flag
 * unchanged to DialogCallback.
 */
package com.cysarex.app.c2c.ui.mine.orders.requests;

import android.app.Activity;

import com.cysarex.app.c2c.info.CreateOrderGoodsInfo2;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class CartListCallback extends DialogCallback<CreateOrderGoodsInfo2> {

    /**
     * The creating model, stored once at construction.
     */
    final OrderCheckoutModel model;

    CartListCallback(OrderCheckoutModel model, Activity activity, Class<CreateOrderGoodsInfo2> clazz, BaseCallback<CreateOrderGoodsInfo2> callback, boolean isList) {
        super(activity, clazz, callback, isList);
        this.model = model;
    }
}
