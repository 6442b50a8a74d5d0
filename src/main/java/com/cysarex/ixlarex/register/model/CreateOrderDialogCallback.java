/*
 * Binds the CommonCreateOrderInfo response type for createOrder; the activity and callback go
 * straight to DialogCallback, and the model argument is not stored.
 */
package com.cysarex.ixlarex.register.model;

import android.app.Activity;

import com.cysarex.ixlarex.info.CommonCreateOrderInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class CreateOrderDialogCallback extends DialogCallback<CommonCreateOrderInfo> {
    CreateOrderDialogCallback(RegisterModelImpl model, Activity activity, Class<CommonCreateOrderInfo> clazz, BaseCallback<CommonCreateOrderInfo> callback) {
        super(activity, clazz, callback);
    }
}
