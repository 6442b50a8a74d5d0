/*
 * Binds a TeamManageInfo response to the shared JSON callback. It passes the target class and the
 * caller's result callback to JsonCallback and keeps the creating TeamManageModel.
 */
package com.cysarex.ixlarex.main.mine.teammanage.model;

import com.cysarex.ixlarex.info.TeamManageInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class TeamManageRequestCallback extends JsonCallback<TeamManageInfo> {
    final TeamManageModel model;

    TeamManageRequestCallback(TeamManageModel model,Class clazz, BaseCallback callback) {
        super(clazz, callback);
        this.model = model;
    }
}
