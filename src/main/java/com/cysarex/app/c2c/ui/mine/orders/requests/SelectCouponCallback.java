/*
 * Typed response handler for OrderCheckoutModel.requestCoupons; it fixes the result type to
 * C2CSelectCouponInfo and hands the activity, class, caller callback and isList flag unchanged to
 * DialogCallback.
 */
package com.cysarex.app.c2c.ui.mine.orders.requests;

import android.app.Activity;

import com.cysarex.app.c2c.info.C2CSelectCouponInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class SelectCouponCallback extends DialogCallback<C2CSelectCouponInfo> {

    /**
     * Back-reference to the creating model, set once in the constructor.
     */
    final OrderCheckoutModel model;

    SelectCouponCallback(OrderCheckoutModel model, Activity activity, Class<C2CSelectCouponInfo> clazz, BaseCallback<C2CSelectCouponInfo> callback, boolean isList) {
        super(activity, clazz, callback, isList);
        this.model = model;
    }
}
