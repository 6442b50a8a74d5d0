/*
 * JSON callback used by LessonModel.submitNote for both its endpoints; it passes the result class
 * and caller's callback to JsonCallback and keeps the model.
 */
package com.cysarex.ixlarex.lesson.http;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class AddNoteCallback extends JsonCallback<BaseResultInfo> {

    final LessonModel model;

    AddNoteCallback(LessonModel model, Class<BaseResultInfo> clazz, BaseCallback<BaseResultInfo> callback) {
        super(clazz, callback);
        this.model = model;
    }
}
