/*
 * Typed response handler for AfterSaleDetailModel.loadDetail; it binds the generic result to
 * C2CAfterSaleDetailInfo and forwards the activity, result class, caller callback and isList flag
 * straight to DialogCallback.
 */
package com.cysarex.app.c2c.ui.mine.orders.requests;

import android.app.Activity;

import com.cysarex.app.c2c.info.C2CAfterSaleDetailInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class AfterSaleDetailCallback extends DialogCallback<C2CAfterSaleDetailInfo> {

    /**
     * The model that built this callback, kept as a final reference.
     */
    final AfterSaleDetailModel model;

    AfterSaleDetailCallback(AfterSaleDetailModel model, Activity activity, Class<C2CAfterSaleDetailInfo> clazz, BaseCallback<C2CAfterSaleDetailInfo> callback, boolean isList) {
        super(activity, clazz, callback, isList);
        this.model = model;
    }
}
