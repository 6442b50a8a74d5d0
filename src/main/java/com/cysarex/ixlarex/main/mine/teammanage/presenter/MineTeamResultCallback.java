/*
 * Relays a my-team page result to the presenter's view. A loaded MineTeamInfo goes to
 * onMineTeamLoaded, and any error goes to onErrorLoadingList, the list error hook shared with the
 * ticket and action callbacks.
 */
package com.cysarex.ixlarex.main.mine.teammanage.presenter;

import com.cysarex.ixlarex.info.MineTeamInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class MineTeamResultCallback implements BaseCallback<MineTeamInfo> {
    final TeamManagePresenter presenter;

    MineTeamResultCallback(TeamManagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MineTeamInfo data) {
        presenter.getView().onMineTeamLoaded(data);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onErrorLoadingList(e);
    }
}
