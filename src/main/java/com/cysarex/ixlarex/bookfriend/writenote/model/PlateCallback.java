/*
 * Passes the PlateInfo class and the caller's BaseCallback straight to JsonCallback for the
 * plate-list request, and overrides no method.
 */
package com.cysarex.ixlarex.bookfriend.writenote.model;

import com.cysarex.ixlarex.info.PlateInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class PlateCallback extends JsonCallback<PlateInfo> {

    final WriteNoteModel model;

    PlateCallback(WriteNoteModel writeNoteModel, Class<PlateInfo> plateInfoClass, BaseCallback<PlateInfo> callback) {
        super(plateInfoClass, callback);
        model = writeNoteModel;
    }
}
