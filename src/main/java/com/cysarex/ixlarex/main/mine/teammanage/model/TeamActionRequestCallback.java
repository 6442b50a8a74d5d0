/*
 * Binds a TeamActionList response to the shared JSON callback. It passes the target class and the
 * caller's result callback to JsonCallback and keeps the creating TeamManageModel.
 */
package com.cysarex.ixlarex.main.mine.teammanage.model;

import com.cysarex.ixlarex.info.TeamActionList;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class TeamActionRequestCallback extends JsonCallback<TeamActionList> {
    final TeamManageModel model;

    TeamActionRequestCallback(TeamManageModel model,Class clazz, BaseCallback callback) {
        super(clazz, callback);
        this.model = model;
    }
}
