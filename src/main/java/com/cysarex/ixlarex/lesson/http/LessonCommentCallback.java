/*
 * JSON callback for LessonModel.getCommentList; it hands the LessonCommentInfo class and caller's
 * callback to JsonCallback and keeps the creating model.
 */
package com.cysarex.ixlarex.lesson.http;

import com.cysarex.ixlarex.info.LessonCommentInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class LessonCommentCallback extends JsonCallback<LessonCommentInfo> {

    final LessonModel model;

    LessonCommentCallback(LessonModel model, Class<LessonCommentInfo> clazz, BaseCallback<LessonCommentInfo> callback) {
        super(clazz, callback);
        this.model = model;
    }
}
