/*
 * Callback for the multipart activity upload. It gives DialogCallback the Activity, the
 * BaseResultInfo class and the caller's BaseCallback, and keeps the creating model.
 */
package com.cysarex.ixlarex.main.mine.actionmanage.model;

import android.app.Activity;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class UploadCallback extends DialogCallback<BaseResultInfo> {
    final ActionManageModel model;

    UploadCallback(ActionManageModel actionManageModel, Activity activity, Class cls, BaseCallback baseCallback) {
        super(activity, cls, baseCallback);
        this.model = actionManageModel;
    }
}
