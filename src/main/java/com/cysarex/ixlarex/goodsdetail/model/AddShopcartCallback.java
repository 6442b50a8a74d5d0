/*
 * Binds DialogCallback to BaseResultInfo for the add-to-cart request, passing the activity, result
 * class and outer callback unchanged to the superclass.
 */
package com.cysarex.ixlarex.goodsdetail.model;

import android.app.Activity;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class AddShopcartCallback extends DialogCallback<BaseResultInfo> {

    AddShopcartCallback(Activity activity, Class<BaseResultInfo> baseResultInfo, BaseCallback<BaseResultInfo> baseCallback) {
        super(activity, baseResultInfo, baseCallback);
    }
}
