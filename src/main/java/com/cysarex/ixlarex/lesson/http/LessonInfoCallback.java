/*
 * JSON callback for LessonModel.getLessonDetail; it hands the LessonInfo class and caller's
 * callback to JsonCallback and keeps the creating model.
 */
package com.cysarex.ixlarex.lesson.http;

import com.cysarex.ixlarex.info.LessonInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class LessonInfoCallback extends JsonCallback<LessonInfo> {

    final LessonModel model;

    LessonInfoCallback(LessonModel model, Class<LessonInfo> clazz, BaseCallback<LessonInfo> callback) {
        super(clazz, callback);
        this.model = model;
    }
}
