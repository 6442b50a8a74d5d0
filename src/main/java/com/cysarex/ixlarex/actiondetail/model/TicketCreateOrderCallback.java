/*
 * Handles the order creation reply through DialogCallback, which, unlike the JsonCallback used
 * elsewhere here, also receives the Activity along with the class and callback.
 */
package com.cysarex.ixlarex.actiondetail.model;

import android.app.Activity;

import com.cysarex.ixlarex.info.TicketCreateOrderInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class TicketCreateOrderCallback extends DialogCallback<TicketCreateOrderInfo> {

    TicketCreateOrderCallback(ActionDetailModel model, Activity activity, Class<TicketCreateOrderInfo> clazz, BaseCallback callback) {
        super(activity, clazz, callback);

    }


}
