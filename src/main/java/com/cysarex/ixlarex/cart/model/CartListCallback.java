/*
 * JsonCallback for CartModel.loadCart's request. It hands the CartListInfo class and the caller's
 * BaseCallback to JsonCallback, and keeps the model in a field named activity.
 */
package com.cysarex.ixlarex.cart.model;

import com.cysarex.ixlarex.info.CartListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

/**
 * 加载购物车列表回调
 */

class CartListCallback extends JsonCallback<CartListInfo> {
    final CartModel activity;

    CartListCallback(CartModel CartModel, Class<CartListInfo> cartListInfoClass, BaseCallback<CartListInfo> baseCallback) {
        super( cartListInfoClass, baseCallback);
        this.activity = CartModel;
    }

}
