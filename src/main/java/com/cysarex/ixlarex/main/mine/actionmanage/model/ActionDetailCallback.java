/*
 * Callback that ActionManageModel.getActionDetail hands to its GET request: it forwards the
 * Activity, the ActionDetailInfo class and the caller's BaseCallback to DialogCallback, and keeps
 * the model that created it.
 */
package com.cysarex.ixlarex.main.mine.actionmanage.model;

import android.app.Activity;

import com.cysarex.ixlarex.info.ActionDetailInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class ActionDetailCallback extends DialogCallback<ActionDetailInfo> {
    final ActionManageModel model;

    ActionDetailCallback(ActionManageModel actionManageModel, Activity activity, Class cls, BaseCallback baseCallback) {
        super(activity, cls, baseCallback);
        this.model = actionManageModel;
    }
}
