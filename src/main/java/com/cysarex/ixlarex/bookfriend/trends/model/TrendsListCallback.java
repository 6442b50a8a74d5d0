/*
 * Response callback for the list request: it passes the result class and the presenter's callback
 * to JsonCallback and adds only a reference to the model that created it.
 */
package com.cysarex.ixlarex.bookfriend.trends.model;

import com.cysarex.ixlarex.info.TrendsListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class TrendsListCallback extends JsonCallback<TrendsListInfo> {
    final TrendsModelImpl model;

    TrendsListCallback(TrendsModelImpl model, Class clazz, BaseCallback baseCallback) {
        super(clazz, baseCallback);
        this.model = model;
    }
}
