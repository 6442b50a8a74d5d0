/*
 * Handles store-collect responses as a DialogCallback typed to BaseInfo. The constructor passes
 * the activity, class, caller callback and showDialog flag up to the parent, and stores the
 * creating DetailModelImpl.
 */
package com.cysarex.app.c2c.ui.goods.model;

import android.app.Activity;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class CollectCallback extends DialogCallback<BaseInfo> {
    final DetailModelImpl model;

    CollectCallback(DetailModelImpl detailModelImpl, Activity activity, Class clazz, BaseCallback callback, boolean showDialog) {
        super(activity, clazz, callback, showDialog);
        this.model = detailModelImpl;
    }
}
