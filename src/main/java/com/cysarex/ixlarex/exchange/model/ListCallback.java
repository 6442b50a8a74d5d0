/*
 * Hands the response class and the caller's callback to JsonCallback and keeps a reference to the
 * model that created it.
 */
package com.cysarex.ixlarex.exchange.model;

import com.cysarex.ixlarex.info.ExchangeListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class ListCallback extends JsonCallback<ExchangeListInfo> {

    final ExchangeModelImpl model;

    ListCallback(ExchangeModelImpl model, Class clazz, BaseCallback callback) {
        super(clazz, callback);
        this.model = model;
    }

}
