/*
 * Typed response handler for LogisticsModel.requestLogistics that fixes the result to
 * C2CLogisticsInfo and forwards the activity, class, caller callback and isList flag as given to
 * DialogCallback.
 */
package com.cysarex.app.c2c.ui.mine.orders.requests;

import android.app.Activity;

import com.cysarex.app.c2c.info.C2CLogisticsInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class LogisticsCallback extends DialogCallback<C2CLogisticsInfo> {

    /**
     * The model that created this callback, kept as a final field.
     */
    final LogisticsModel model;

    LogisticsCallback(LogisticsModel model, Activity activity, Class<C2CLogisticsInfo> clazz, BaseCallback<C2CLogisticsInfo> callback, boolean isList) {
        super(activity, clazz, callback, isList);
        this.model = model;
    }
}
