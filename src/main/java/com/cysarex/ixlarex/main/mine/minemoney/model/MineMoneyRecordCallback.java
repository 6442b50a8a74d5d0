/*
 * Wraps the money record response for JsonCallback, passing MineMoneyRecordInfo and the listener
 * to the parent class.
 */
package com.cysarex.ixlarex.main.mine.minemoney.model;

import com.cysarex.ixlarex.info.MineMoneyRecordInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class MineMoneyRecordCallback extends JsonCallback<MineMoneyRecordInfo> {
    /**
     * Holds the model that started the record request.
     */
    final MineMoneyModel model;

    MineMoneyRecordCallback(MineMoneyModel model, Class<MineMoneyRecordInfo> clazz, BaseCallback listener) {
        super(clazz, listener);
        this.model=model;
    }
}
