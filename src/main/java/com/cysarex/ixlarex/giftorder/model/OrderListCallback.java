/*
 * Parses an order list reply into GiftOrderInfo and passes it to the given BaseCallback through
 * JsonCallback; unlike the other model callbacks it takes no activity.
 */
package com.cysarex.ixlarex.giftorder.model;

import com.cysarex.ixlarex.info.GiftOrderInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class OrderListCallback extends JsonCallback<GiftOrderInfo> {

    final GiftOrderModelImpl model;

    OrderListCallback(GiftOrderModelImpl model, Class<GiftOrderInfo> clazz, BaseCallback<GiftOrderInfo> callback) {
        super(clazz, callback);
        this.model = model;
    }

}
