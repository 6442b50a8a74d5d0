/*
 * Typed response handler for OrderCheckoutModel.requestOrderItems that binds the result to
 * SelectOrderInfo and forwards the activity, class, callback and isList flag, true in that caller,
 * to DialogCallback.
 */
package com.cysarex.app.c2c.ui.mine.orders.requests;

import android.app.Activity;

import com.cysarex.app.c2c.info.SelectOrderInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class SelectOrderCallback extends DialogCallback<SelectOrderInfo> {

    /**
     * Final reference to the model that built this callback.
     */
    final OrderCheckoutModel model;

    SelectOrderCallback(OrderCheckoutModel model, Activity activity, Class<SelectOrderInfo> clazz, BaseCallback<SelectOrderInfo> callback, boolean isList) {
        super(activity, clazz, callback, isList);
        this.model = model;
    }
}
