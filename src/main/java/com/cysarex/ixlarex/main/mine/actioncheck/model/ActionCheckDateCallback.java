/*
 * Response callback for the show-date request: passes the activity, response class and caller's
 * callback to DialogCallback, and keeps a reference to the model that created it.
 */
package com.cysarex.ixlarex.main.mine.actioncheck.model;

import android.app.Activity;

import com.cysarex.ixlarex.info.ActionCheckDateInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class ActionCheckDateCallback extends DialogCallback<ActionCheckDateInfo> {

    final ActionCheckModel model;

    ActionCheckDateCallback(ActionCheckModel actionCheckModel, Activity activity, Class clazz, BaseCallback callback) {
        super(activity, clazz, callback);
        model = actionCheckModel;
    }

}
