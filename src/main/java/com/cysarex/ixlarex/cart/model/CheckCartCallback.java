/*
 * DialogCallback for the yz_check_cart.do request from CartModel.checkout. Unlike the other cart
 * callbacks it is given the Activity, which DialogCallback takes along with the result class and
 * the caller's callback.
 */
package com.cysarex.ixlarex.cart.model;

import android.app.Activity;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

/**
 * 结算时判断是否又失效的商品回调
 */

class CheckCartCallback extends DialogCallback<BaseResultInfo> {
    final CartModel model;

    CheckCartCallback(CartModel model, Activity activity, Class<BaseResultInfo> baseResultInfoClass, BaseCallback<BaseResultInfo> baseCallback) {
        super(activity,baseResultInfoClass, baseCallback);
        this.model=model;
    }

}
