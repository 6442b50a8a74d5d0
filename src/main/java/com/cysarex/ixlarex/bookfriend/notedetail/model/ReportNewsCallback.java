package com.cysarex.ixlarex.bookfriend.notedetail.model;

import android.app.Activity;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

/**
 * Report callback. DialogCallback needs the model's Activity, and the response is parsed as
 * BaseResultInfo.
 */
class ReportNewsCallback extends DialogCallback<BaseResultInfo> {

    final NoteDetailModel model;

    ReportNewsCallback(NoteDetailModel model, Activity activity, Class<BaseResultInfo> clazz, BaseCallback<BaseResultInfo> baseCallback) {
        super(activity, clazz, baseCallback);
        this.model = model;
    }
}
