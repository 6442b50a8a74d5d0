/*
 * Response handler for like requests. It passes the BaseResultInfo response class and the caller's
 * callback to JsonCallback, which takes no activity, and keeps the creating model.
 */
package com.cysarex.ixlarex.bookfriend.notedetail.model;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class LikeCallback extends JsonCallback<BaseResultInfo> {

    final NoteDetailModel model;

    LikeCallback(NoteDetailModel model, Class<BaseResultInfo> clazz, BaseCallback<BaseResultInfo> baseCallback) {
        super(clazz, baseCallback);
        this.model = model;
    }
}
