/*
 * Binds DialogCallback to WaitOrderInfo for the wait-order request, passing the activity, result
 * class and outer callback unchanged to the superclass.
 */
package com.cysarex.ixlarex.goodsdetail.model;

import android.app.Activity;

import com.cysarex.ixlarex.info.WaitOrderInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class WaitOrderCallback extends DialogCallback<WaitOrderInfo> {

    WaitOrderCallback(Activity activity, Class<WaitOrderInfo> waitOrderInfo, BaseCallback<WaitOrderInfo> baseCallback) {
        super(activity, waitOrderInfo, baseCallback);
    }
}
