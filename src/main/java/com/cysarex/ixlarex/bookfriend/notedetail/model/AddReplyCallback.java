/*
 * Response handler for the add-reply request. It passes the activity, the BaseResultInfo response
 * class and the caller's callback up to DialogCallback, and keeps the NoteDetailModel that created
 * it.
 */
package com.cysarex.ixlarex.bookfriend.notedetail.model;

import android.app.Activity;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class AddReplyCallback extends DialogCallback<BaseResultInfo> {

    final NoteDetailModel model;

    AddReplyCallback(NoteDetailModel model, Activity activity, Class<BaseResultInfo> clazz, BaseCallback<BaseResultInfo> baseCallback) {
        super(activity, clazz, baseCallback);
        this.model = model;
    }
}
