/*
 * Wraps a MineTeamInfo request in the shared dialog-showing callback. It passes the activity,
 * target class, result callback and dialog flag to DialogCallback, and keeps the TeamManageModel
 * that created it.
 */
package com.cysarex.ixlarex.main.mine.teammanage.model;

import android.app.Activity;

import com.cysarex.ixlarex.info.MineTeamInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class MineTeamRequestCallback extends DialogCallback<MineTeamInfo> {
    final TeamManageModel model;

    MineTeamRequestCallback(TeamManageModel model, Activity activity, Class clazz, BaseCallback callback, boolean isShowDialog) {
        super(activity, clazz, callback, isShowDialog);
        this.model = model;
    }
}
