/*
 * Typed response handler for AfterSaleListModel.loadList; it fixes the result type to
 * C2CAfterSaleListInfo and hands the activity, class, caller callback and isList flag unchanged to
 * DialogCallback.
 */
package com.cysarex.app.c2c.ui.mine.orders.requests;

import android.app.Activity;

import com.cysarex.app.c2c.info.C2CAfterSaleListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class AfterSaleListCallback extends DialogCallback<C2CAfterSaleListInfo> {

    /**
     * Reference to the owning model, assigned once in the constructor.
     */
    final AfterSaleListModel model;

    AfterSaleListCallback(AfterSaleListModel model, Activity activity, Class<C2CAfterSaleListInfo> clazz, BaseCallback<C2CAfterSaleListInfo> callback, boolean isList) {
        super(activity, clazz, callback, isList);
        this.model = model;
    }
}
