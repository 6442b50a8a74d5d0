/*
 * Handles the cart list response: after the base dialog handling, it saves the session cookie the
 * server sends, then hands the parsed body or the error to the caller's callback.
 */
package com.cysarex.app.c2c.ui.cart.model;

import android.app.Activity;

import com.blankj.utilcode.util.EmptyUtils;
import com.blankj.utilcode.util.SPUtils;
import com.cysarex.app.c2c.info.C2CCartListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class CartListCallback extends DialogCallback<C2CCartListInfo> {
    final CartModel model;
    final BaseCallback callback;

    CartListCallback(CartModel model, Activity activity, Class clazz, boolean isShow,
                     BaseCallback callback) {
        super(activity, clazz, isShow);
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<C2CCartListInfo> response) {
        super.onError(response);
        // The caller gets only the exception, after DialogCallback has already seen the full
        // response.
        callback.onError(response.getException());
    }

    @Override
    public void onSuccess(com.lzy.okgo.model.Response<C2CCartListInfo> response) {
        super.onSuccess(response);
        String session = response.headers().get("set-cookie");
        if (EmptyUtils.isNotEmpty(session)) {
            // 保存 set-cookie 中的 session
            int end = session.indexOf(";");
            if (end >= 0) {
                session = session.substring(0, end);
            }
            SPUtils.getInstance().put("session", session);
        }
        // The body reaches the caller whether or not a cookie was present.
        callback.onSuccess(response.body());
    }
}
