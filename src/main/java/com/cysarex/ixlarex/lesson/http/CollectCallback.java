/*
 * JSON callback for LessonModel.collectVideo; it hands the BaseResultInfo class and caller's
 * callback to JsonCallback and keeps the creating model.
 */
package com.cysarex.ixlarex.lesson.http;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class CollectCallback extends JsonCallback<BaseResultInfo> {

    final LessonModel model;

    CollectCallback(LessonModel model, Class<BaseResultInfo> clazz, BaseCallback<BaseResultInfo> callback) {
        super(clazz, callback);
        this.model = model;
    }
}
