/*
 * Response handler for loading the note detail. It passes the NoteDetailInfo class and the
 * caller's callback to JsonCallback without an activity, and keeps the creating model.
 */
package com.cysarex.ixlarex.bookfriend.notedetail.model;

import com.cysarex.ixlarex.info.NoteDetailInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class NoteDetailCallback extends JsonCallback<NoteDetailInfo> {

    final NoteDetailModel model;

    NoteDetailCallback(NoteDetailModel model, Class<NoteDetailInfo> clazz, BaseCallback<NoteDetailInfo> baseCallback) {
        super(clazz, baseCallback);
        this.model = model;
    }
}
