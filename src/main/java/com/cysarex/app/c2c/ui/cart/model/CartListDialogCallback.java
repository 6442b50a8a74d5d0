/*
 * Wraps the cart list request for CartListModel; it overrides nothing, so the caller's callback
 * and the dialog flag go straight to DialogCallback, which does all response handling.
 */
package com.cysarex.app.c2c.ui.cart.model;

import android.app.Activity;

import com.cysarex.app.c2c.info.C2CCartListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class CartListDialogCallback extends DialogCallback<C2CCartListInfo> {
    final CartListModel model;

    CartListDialogCallback(CartListModel model, Activity activity, Class clazz, BaseCallback
            baseCallback, boolean isShowDialog) {
        super(activity, clazz, baseCallback, isShowDialog);
        this.model = model;
    }
}
