package com.cysarex.ixlarex.bookfriend.notedetail.model;

import android.app.Activity;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

/**
 * Note removal callback. DialogCallback needs the model's Activity, and the response is parsed as
 * BaseResultInfo.
 */
class RemoveNewsCallback extends DialogCallback<BaseResultInfo> {

    final NoteDetailModel model;

    RemoveNewsCallback(NoteDetailModel model, Activity activity, Class<BaseResultInfo> clazz, BaseCallback<BaseResultInfo> baseCallback) {
        super(activity, clazz, baseCallback);
        this.model = model;
    }
}
