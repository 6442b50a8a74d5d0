/*
 * Typed response handler for OrderActionModel.requestDetail; it fixes the result to
 * C2COrderDetailInfo and passes the activity, class, caller callback and isList flag unchanged to
 * DialogCallback.
 */
package com.cysarex.app.c2c.ui.mine.orders.requests;

import android.app.Activity;

import com.cysarex.app.c2c.info.C2COrderDetailInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class OrderDetailCallback extends DialogCallback<C2COrderDetailInfo> {

    /**
     * Final back-reference to the model that created this callback.
     */
    final OrderActionModel model;

    OrderDetailCallback(OrderActionModel model, Activity activity, Class<C2COrderDetailInfo> clazz, BaseCallback<C2COrderDetailInfo> callback, boolean isList) {
        super(activity, clazz, callback, isList);
        this.model = model;
    }
}
