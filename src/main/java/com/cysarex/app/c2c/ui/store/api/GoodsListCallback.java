/*
 * Callback for a page of store goods, created by GoodsListModel with isRxScheduler false. The
 * constructor forwards activity, result class, caller callback and flag to DialogCallback and
 * keeps the creating model.
 */
package com.cysarex.app.c2c.ui.store.api;

import android.app.Activity;

import com.cysarex.app.c2c.info.StoreAllGoodsInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class GoodsListCallback extends DialogCallback<StoreAllGoodsInfo> {

    final GoodsListModel model;

    GoodsListCallback(GoodsListModel model, Activity activity, Class<StoreAllGoodsInfo> clazz, BaseCallback<StoreAllGoodsInfo> callback, boolean isRxScheduler) {
        super(activity, clazz, callback, isRxScheduler);
        this.model = model;
    }
}
