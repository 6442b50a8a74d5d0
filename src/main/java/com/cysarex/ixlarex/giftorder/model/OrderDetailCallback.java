/*
 * Parses an order detail reply into GiftOrderDetailInfo and passes it to the given BaseCallback
 * through DialogCallback, which receives the activity handed over by the model.
 */
package com.cysarex.ixlarex.giftorder.model;

import android.app.Activity;

import com.cysarex.ixlarex.info.GiftOrderDetailInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class OrderDetailCallback extends DialogCallback<GiftOrderDetailInfo> {

    final GiftOrderModelImpl model;

    OrderDetailCallback(GiftOrderModelImpl model, Activity activity, Class<GiftOrderDetailInfo> clazz, BaseCallback<GiftOrderDetailInfo> callback) {
        super(activity, clazz, callback);
        this.model = model;
    }

}
