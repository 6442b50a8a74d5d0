/*
 * JsonCallback for the yz_check_all.do request from CartModel.setAllChecked. It passes the
 * BaseResultInfo class and the caller's BaseCallback to JsonCallback and keeps the model.
 */
package com.cysarex.ixlarex.cart.model;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

/**
 * 全选和反选接口回调
 */

class CheckAllCallback extends JsonCallback<BaseResultInfo> {
    final CartModel model;

    CheckAllCallback(CartModel model, Class<BaseResultInfo> baseResultInfoClass, BaseCallback<BaseResultInfo> baseCallback) {
        super( baseResultInfoClass, baseCallback);
        this.model=model;
    }

}
