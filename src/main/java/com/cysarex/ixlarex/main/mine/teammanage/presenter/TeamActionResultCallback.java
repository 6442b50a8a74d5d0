/*
 * Hands the team action results to the presenter's view. A successful TeamActionList is delivered
 * through onTicketListLoaded, and an error goes to onErrorLoadingList, like the other list loads.
 */
package com.cysarex.ixlarex.main.mine.teammanage.presenter;

import com.cysarex.ixlarex.info.TeamActionList;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class TeamActionResultCallback implements BaseCallback<TeamActionList> {
    final TeamManagePresenter presenter;

    TeamActionResultCallback(TeamManagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TeamActionList data) {
        presenter.getView().onTicketListLoaded(data);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onErrorLoadingList(e);
    }
}
