/*
 * Dialog callback for LessonModel.saveShopClass; unlike the JSON callbacks it extends
 * DialogCallback and passes on the activity too, along with result class, caller's callback, and
 * keeps the model.
 */
package com.cysarex.ixlarex.lesson.http;

import android.app.Activity;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class SaveShopClassCallback extends DialogCallback<BaseResultInfo> {

    final LessonModel model;

    SaveShopClassCallback(LessonModel model, Activity activity, Class<BaseResultInfo> clazz, BaseCallback<BaseResultInfo> callback) {
        super(activity, clazz, callback);
        this.model = model;
    }
}
