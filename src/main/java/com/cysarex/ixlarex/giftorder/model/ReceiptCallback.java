/*
 * Parses a confirm receipt reply into BaseResultInfo and passes it to the given BaseCallback
 * through DialogCallback, which receives the activity handed over by the model.
 */
package com.cysarex.ixlarex.giftorder.model;

import android.app.Activity;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class ReceiptCallback extends DialogCallback<BaseResultInfo> {

    final GiftOrderModelImpl model;

    ReceiptCallback(GiftOrderModelImpl model, Activity activity, Class<BaseResultInfo> clazz, BaseCallback<BaseResultInfo> callback) {
        super(activity, clazz, callback);
        this.model = model;
    }

}
