/*
 * JsonCallback for the yz_check.do request from CartModel.updateCount. It passes the
 * BaseResultInfo class and the caller's BaseCallback up to JsonCallback and keeps the model.
 */
package com.cysarex.ixlarex.cart.model;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

/**
 * 判断是否选中回调
 */

class CheckItemCallback extends JsonCallback<BaseResultInfo>  {
    final CartModel model;

    CheckItemCallback(CartModel model, Class<BaseResultInfo> baseResultInfoClass, BaseCallback<BaseResultInfo> baseCallback) {
        super( baseResultInfoClass, baseCallback);
        this.model = model;
    }

}
