/*
 * Parses collect responses into BaseResultInfo through JsonCallback, forwards them to the given
 * BaseCallback, and keeps the creating model.
 */
package com.cysarex.ixlarex.main.mine.history.model;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class CollectCallback extends JsonCallback<BaseResultInfo> {

    final HistoryModelImpl model;

    CollectCallback(HistoryModelImpl model, Class clazz, BaseCallback callback) {
        super(clazz,callback);
        this.model = model;
    }
}
