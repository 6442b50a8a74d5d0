/*
 * Forwards the team overview result to the presenter's view. A TeamManageInfo goes to
 * onTeamManageLoaded, while errors go to the general onError hook, not onErrorLoadingList.
 */
package com.cysarex.ixlarex.main.mine.teammanage.presenter;

import com.cysarex.ixlarex.info.TeamManageInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class TeamManageResultCallback implements BaseCallback<TeamManageInfo> {
    final TeamManagePresenter presenter;

    TeamManageResultCallback(TeamManagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TeamManageInfo data) {
        presenter.getView().onTeamManageLoaded(data);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
