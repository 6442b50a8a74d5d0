/*
 * Wraps a goods-search callback in DialogCallback, which receives the activity, the
 * SearchGoodsResultInfo result class, the caller's callback and the dialog flag. It also keeps a
 * reference to the model that issued the request.
 */
package com.cysarex.app.c2c.ui.search.model;

import android.app.Activity;

import com.cysarex.app.c2c.info.SearchGoodsResultInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class GoodsResultCallback extends DialogCallback<SearchGoodsResultInfo> {
    final GoodsSearchModel model;

    GoodsResultCallback(GoodsSearchModel model,Activity activity, Class<SearchGoodsResultInfo> clazz, BaseCallback<SearchGoodsResultInfo> callback, boolean isShowDialog) {
        super(activity, clazz, callback, isShowDialog);
        this.model=model;
    }
}
