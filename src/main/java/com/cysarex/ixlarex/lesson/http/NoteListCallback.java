/*
 * JSON callback for LessonModel.getNoteList; it hands the LessonNoteListInfo class and the
 * caller's callback to JsonCallback and keeps the creating model.
 */
package com.cysarex.ixlarex.lesson.http;

import com.cysarex.ixlarex.info.LessonNoteListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class NoteListCallback extends JsonCallback<LessonNoteListInfo> {

    final LessonModel model;

    NoteListCallback(LessonModel model, Class<LessonNoteListInfo> clazz, BaseCallback<LessonNoteListInfo> callback) {
        super(clazz, callback);
        this.model = model;
    }
}
