/*
 * Binds JsonCallback to GoodsDetailInfo for the detail request; unlike the other two model
 * callbacks, it takes no Activity.
 */
package com.cysarex.ixlarex.goodsdetail.model;

import com.cysarex.ixlarex.info.GoodsDetailInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class GoodsDetailCallback extends JsonCallback<GoodsDetailInfo> {

    GoodsDetailCallback(Class<GoodsDetailInfo> clazz, BaseCallback<GoodsDetailInfo> baseCallback) {
        super(clazz, baseCallback);
    }
}
