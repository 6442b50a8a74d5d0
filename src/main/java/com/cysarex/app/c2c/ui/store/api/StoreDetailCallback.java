/*
 * Callback for the store detail request, built by StoreDetailModel with isRxScheduler false. It
 * passes activity, result class, caller callback and flag to DialogCallback and keeps the creating
 * model.
 */
package com.cysarex.app.c2c.ui.store.api;

import android.app.Activity;

import com.cysarex.app.c2c.info.StoreDetailInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

/**
 * 店铺详情
 */
class StoreDetailCallback extends DialogCallback<StoreDetailInfo> {

    final StoreDetailModel model;

    StoreDetailCallback(StoreDetailModel model, Activity activity, Class<StoreDetailInfo> clazz, BaseCallback<StoreDetailInfo> callback, boolean isRxScheduler) {
        super(activity, clazz, callback, isRxScheduler);
        this.model = model;
    }
}
