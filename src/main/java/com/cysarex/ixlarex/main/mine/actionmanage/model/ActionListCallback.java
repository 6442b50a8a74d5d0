/*
 * Callback for the paged activity-list request. It extends JsonCallback, which takes no Activity,
 * and hands it the ActionManageListInfo class and the caller's BaseCallback.
 */
package com.cysarex.ixlarex.main.mine.actionmanage.model;

import com.cysarex.ixlarex.info.ActionManageListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class ActionListCallback extends JsonCallback<ActionManageListInfo> {
    final ActionManageModel model;

    ActionListCallback(ActionManageModel actionManageModel, Class cls, BaseCallback baseCallback) {
        super(cls, baseCallback);
        this.model = actionManageModel;
    }
}
