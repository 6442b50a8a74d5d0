/*
 * Parses history list responses into HistoryListInfo through JsonCallback, forwards them to the
 * given BaseCallback, and keeps the creating model.
 */
package com.cysarex.ixlarex.main.mine.history.model;

import com.cysarex.ixlarex.info.HistoryListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class HistoryListCallback extends JsonCallback<HistoryListInfo> {

    final HistoryModelImpl model;

    HistoryListCallback(HistoryModelImpl model, Class clazz, BaseCallback callback) {
        super(clazz,callback);
        this.model = model;
    }
}
