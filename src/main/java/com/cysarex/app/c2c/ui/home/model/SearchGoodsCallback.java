/*
 * Receives search results as SearchGoodsResultInfo by forwarding the activity, class, caller
 * callback and log flag to DialogCallback, and keeps the GoodsListModel that sent the search.
 */
package com.cysarex.app.c2c.ui.home.model;

import android.app.Activity;

import com.cysarex.app.c2c.info.SearchGoodsResultInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class SearchGoodsCallback extends DialogCallback<SearchGoodsResultInfo> {
    final GoodsListModel model;

    SearchGoodsCallback(GoodsListModel model, Activity activity, Class<SearchGoodsResultInfo> clazz, BaseCallback callback, boolean enableLog) {
        super(activity, clazz, callback, enableLog);
        this.model = model;
    }
}
