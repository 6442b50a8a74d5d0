/*
 * JsonCallback for the yz_delete.do request from CartModel.selectItem. It passes the
 * BaseResultInfo class and the caller's BaseCallback up to JsonCallback and keeps the model.
 */
package com.cysarex.ixlarex.cart.model;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

/**
 * 删除商品回调
 */

class DeleteItemCallback extends JsonCallback<BaseResultInfo> {

    final CartModel model;

    DeleteItemCallback(CartModel model, Class<BaseResultInfo> baseResultInfoClass, BaseCallback<BaseResultInfo> baseCallback) {
        super(baseResultInfoClass, baseCallback);
        this.model = model;
    }
}
