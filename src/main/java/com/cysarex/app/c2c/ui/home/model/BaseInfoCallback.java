/*
 * Receives the store-collect response as BaseInfo by passing the activity, class, caller callback
 * and log flag straight to DialogCallback, and keeps the StoreListModel that created it.
 */
package com.cysarex.app.c2c.ui.home.model;

import android.app.Activity;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class BaseInfoCallback extends DialogCallback<BaseInfo> {
    final StoreListModel model;

    BaseInfoCallback(StoreListModel model, Activity activity, Class<BaseInfo> clazz, BaseCallback callback, boolean enableLog) {
        super(activity, clazz, callback, enableLog);
        this.model = model;
    }
}
