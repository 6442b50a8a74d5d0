/*
 * Handles goods detail responses as a DialogCallback typed to GoodsDetailInfo. It uses the
 * three-argument parent constructor, so it passes no showDialog flag, and it stores the creating
 * model.
 */
package com.cysarex.app.c2c.ui.goods.model;

import android.app.Activity;

import com.cysarex.app.c2c.info.GoodsDetailInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class DetailCallback extends DialogCallback<GoodsDetailInfo> {
    final DetailModelImpl model;

    DetailCallback(DetailModelImpl detailModelImpl, Activity activity, Class clazz, BaseCallback callback) {
        super(activity, clazz, callback);
        this.model = detailModelImpl;
    }
}
