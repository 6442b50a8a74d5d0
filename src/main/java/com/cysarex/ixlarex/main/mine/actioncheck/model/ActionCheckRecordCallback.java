/*
 * Response callback for the check-record request: hands the activity, response class and caller's
 * callback to DialogCallback, and holds the model that issued the request.
 */
package com.cysarex.ixlarex.main.mine.actioncheck.model;

import android.app.Activity;

import com.cysarex.ixlarex.info.ActionCheckRecordListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class ActionCheckRecordCallback extends DialogCallback<ActionCheckRecordListInfo> {

    final ActionCheckModel model;

    ActionCheckRecordCallback(ActionCheckModel actionCheckModel, Activity activity, Class clazz, BaseCallback callback) {
        super(activity, clazz, callback);
        model = actionCheckModel;
    }

}
