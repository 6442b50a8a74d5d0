/*
 * Callback for the quantity update request; like the other BaseInfo callbacks, it leaves all
 * handling to DialogCallback with the caller's callback.
 */
package com.cysarex.app.c2c.ui.cart.model;

import android.app.Activity;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class UpdateNumCallback extends DialogCallback<BaseInfo> {
    final CartModel model;

    UpdateNumCallback(CartModel model, Activity activity, Class clazz, BaseCallback
            callback) {
        super(activity, clazz, callback);
        this.model = model;
    }
}
