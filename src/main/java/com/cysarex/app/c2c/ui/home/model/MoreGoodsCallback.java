/*
 * Receives the tag goods page as MoreGoodsInfo by forwarding the activity, class, caller callback
 * and log flag to DialogCallback, and keeps the GoodsListModel that sent the request.
 */
package com.cysarex.app.c2c.ui.home.model;

import android.app.Activity;

import com.cysarex.app.c2c.info.MoreGoodsInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class MoreGoodsCallback extends DialogCallback<MoreGoodsInfo> {
    final GoodsListModel model;

    MoreGoodsCallback(GoodsListModel model, Activity activity, Class<MoreGoodsInfo> clazz, BaseCallback callback, boolean enableLog) {
        super(activity, clazz, callback, enableLog);
        this.model = model;
    }
}
