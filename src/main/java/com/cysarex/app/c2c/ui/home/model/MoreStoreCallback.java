/*
 * Receives the paged store list as MoreStoreInfo by forwarding the activity, class, caller
 * callback and log flag to DialogCallback, and keeps the StoreListModel that sent the request.
 */
package com.cysarex.app.c2c.ui.home.model;

import android.app.Activity;

import com.cysarex.app.c2c.info.MoreStoreInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class MoreStoreCallback extends DialogCallback<MoreStoreInfo> {
    final StoreListModel model;

    MoreStoreCallback(StoreListModel model, Activity activity, Class<MoreStoreInfo> clazz, BaseCallback callback, boolean enableLog) {
        super(activity, clazz, callback, enableLog);
        this.model = model;
    }
}
