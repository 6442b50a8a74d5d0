/*
 * Response handler for the complaint-reason list. It passes the activity, the ComplainInfo
 * response class and the caller's callback up to DialogCallback, and keeps the NoteDetailModel
 * that created it.
 */
package com.cysarex.ixlarex.bookfriend.notedetail.model;

import android.app.Activity;

import com.cysarex.ixlarex.info.ComplainInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class ComplainReasonCallback extends DialogCallback<ComplainInfo> {

    final NoteDetailModel model;

    ComplainReasonCallback(NoteDetailModel model, Activity activity, Class<ComplainInfo> clazz, BaseCallback<ComplainInfo> baseCallback) {
        super(activity, clazz, baseCallback);
        this.model = model;
    }
}
