/*
 * Wraps the charge list response for the JSON callback machinery, passing the target class and the
 * listener on to JsonCallback.
 */
package com.cysarex.ixlarex.main.mine.minemoney.model;

import com.cysarex.ixlarex.info.ChargeListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class ChargeListCallback extends JsonCallback<ChargeListInfo> {
    /**
     * Holds the model that issued the request.
     */
    final MineMoneyModel model;

    ChargeListCallback(MineMoneyModel model, Class<ChargeListInfo> clazz, BaseCallback listener) {
        super(clazz, listener);
        this.model=model;
    }
}
