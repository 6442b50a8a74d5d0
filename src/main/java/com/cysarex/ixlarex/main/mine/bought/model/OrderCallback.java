/*
 * Extends JsonCallback with the StudyOrderListInfo class and the caller's BaseCallback, and also
 * holds the OrderModel that created it.
 */
package com.cysarex.ixlarex.main.mine.bought.model;

import com.cysarex.ixlarex.info.StudyOrderListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class OrderCallback extends JsonCallback<StudyOrderListInfo> {
    final OrderModel model;
    OrderCallback(OrderModel model, Class<StudyOrderListInfo> tClass, BaseCallback<StudyOrderListInfo> callback) {
        super(tClass, callback);
        this.model = model;
    }
}
