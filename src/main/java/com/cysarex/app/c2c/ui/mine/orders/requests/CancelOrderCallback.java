/*
 * Typed response handler for OrderActionModel.requestCancel that carries a BaseInfo result and
 * passes the activity, class, callback and isList flag straight to DialogCallback.
 */
package com.cysarex.app.c2c.ui.mine.orders.requests;

import android.app.Activity;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class CancelOrderCallback extends DialogCallback<BaseInfo> {

    /**
     * Final back-reference to the model that created this callback.
     */
    final OrderActionModel model;

    CancelOrderCallback(OrderActionModel model, Activity activity, Class<BaseInfo> clazz, BaseCallback<BaseInfo> callback, boolean isList) {
        super(activity, clazz, callback, isList);
        this.model = model;
    }
}
