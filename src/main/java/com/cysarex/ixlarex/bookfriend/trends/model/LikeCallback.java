/*
 * Response callback for the like request: it passes the result class and the presenter's callback
 * to JsonCallback and adds only a reference to the model that created it.
 */
package com.cysarex.ixlarex.bookfriend.trends.model;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class LikeCallback extends JsonCallback<BaseResultInfo> {
    final TrendsModelImpl model;

    LikeCallback(TrendsModelImpl model, Class clazz, BaseCallback baseCallback) {
        super(clazz, baseCallback);
        this.model = model;
    }
}
