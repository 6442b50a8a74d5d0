/*
 * Wraps a store-search callback in DialogCallback, which receives the activity, the
 * SearchStoreResultInfo result class, the caller's callback and the dialog flag. It also keeps a
 * reference to the model that issued the request.
 */
package com.cysarex.app.c2c.ui.search.model;

import android.app.Activity;

import com.cysarex.app.c2c.info.SearchStoreResultInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class StoreResultCallback extends DialogCallback<SearchStoreResultInfo> {
    final StoreSearchModel model;

    StoreResultCallback(StoreSearchModel model,Activity activity, Class<SearchStoreResultInfo> clazz, BaseCallback<SearchStoreResultInfo> callback, boolean isShowDialog) {
        super(activity, clazz, callback, isShowDialog);
        this.model=model;
    }
}
