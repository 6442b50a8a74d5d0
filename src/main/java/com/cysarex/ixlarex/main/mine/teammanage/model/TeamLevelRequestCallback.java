/*
 * Binds a TeamLevelInfo response to the shared JSON callback. It passes the target class and the
 * caller's result callback to JsonCallback and keeps the creating TeamManageModel.
 */
package com.cysarex.ixlarex.main.mine.teammanage.model;

import com.cysarex.ixlarex.info.TeamLevelInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class TeamLevelRequestCallback extends JsonCallback<TeamLevelInfo> {
    final TeamManageModel model;

    TeamLevelRequestCallback(TeamManageModel model, Class clazz, BaseCallback callback) {
        super(clazz, callback);
        this.model = model;

    }
}
