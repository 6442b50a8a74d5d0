/*
 * Delivers a loaded TeamLevelInfo to the view through onTeamLevelLoaded. Its onError body is
 * empty, so on failure the view receives no call at all from this callback.
 */
package com.cysarex.ixlarex.main.mine.teammanage.presenter;

import com.cysarex.ixlarex.info.TeamLevelInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class TeamLevelResultCallback implements BaseCallback<TeamLevelInfo> {
    final TeamManagePresenter presenter;

    TeamLevelResultCallback(TeamManagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TeamLevelInfo data) {
        presenter.getView().onTeamLevelLoaded(data);
    }

    @Override
    public void onError(Throwable e) {
    }
}
