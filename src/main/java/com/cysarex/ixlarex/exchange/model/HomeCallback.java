/*
 * Hands the response class and the caller's callback to JsonCallback and keeps a reference to the
 * model that created it.
 */
package com.cysarex.ixlarex.exchange.model;

import com.cysarex.ixlarex.info.ExchangeHomeInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class HomeCallback extends JsonCallback<ExchangeHomeInfo> {

    final ExchangeModelImpl model;

    HomeCallback(ExchangeModelImpl model, Class clazz, BaseCallback callback) {
        super(clazz, callback);
        this.model = model;
    }

}
