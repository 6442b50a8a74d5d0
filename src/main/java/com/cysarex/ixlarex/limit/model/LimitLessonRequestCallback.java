/*
 * Adapts the caller's BaseCallback to an OkGo request by passing the target class and the callback
 * to JsonCallback, and keeps the model that issued the request.
 */
package com.cysarex.ixlarex.limit.model;

import com.cysarex.ixlarex.info.LimitLessonInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class LimitLessonRequestCallback extends JsonCallback<LimitLessonInfo> {
    final LimitLessonModel model;

    LimitLessonRequestCallback(LimitLessonModel model, Class<LimitLessonInfo> clazz, BaseCallback<LimitLessonInfo> callback) {
        super(clazz, callback);
        this.model = model;
    }
}
