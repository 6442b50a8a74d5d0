/*
 * JsonCallback for the request CartModel.deleteItem sends to yz_buynum.do. It passes the
 * BaseResultInfo class and the caller's BaseCallback up to JsonCallback, and keeps the model it
 * came from.
 */
package com.cysarex.ixlarex.cart.model;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

/**
 * 购物车中商品编辑回调
 */

class BuyNumCallback extends JsonCallback<BaseResultInfo>  {
    final CartModel model;

    BuyNumCallback(CartModel cartModel, Class<BaseResultInfo> baseResultInfoClass, BaseCallback<BaseResultInfo> baseCallback) {
        super(baseResultInfoClass, baseCallback);
        this.model=cartModel;
    }

}
