/*
 * Parses delete responses into BaseResultInfo through JsonCallback, forwards them to the given
 * BaseCallback, and keeps the creating model.
 */
package com.cysarex.ixlarex.main.mine.history.model;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class DeleteCallback extends JsonCallback<BaseResultInfo> {

    final HistoryModelImpl model;

    DeleteCallback(HistoryModelImpl model, Class clazz, BaseCallback callback) {
        super(clazz,callback);
        this.model = model;
    }
}
