/*
 * JSON callback for LessonModel.getCompleteInfo; it hands the LessonCompeleteInfo class and the
 * caller's callback to JsonCallback and keeps the creating model.
 */
package com.cysarex.ixlarex.lesson.http;

import com.cysarex.ixlarex.info.LessonCompeleteInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class LessonCompleteCallback extends JsonCallback<LessonCompeleteInfo> {

    final LessonModel model;

    LessonCompleteCallback(LessonModel model, Class<LessonCompeleteInfo> clazz, BaseCallback<LessonCompeleteInfo> callback) {
        super(clazz, callback);
        this.model = model;
    }
}
