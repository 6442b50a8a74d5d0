/*
 * Passes the activity detail result to the view held by the presenter. A parsed info object goes
 * to showTeamActionDetail, and any failure goes to the view's general onError.
 */
package com.cysarex.ixlarex.actiondetail.presenter;

import com.cysarex.ixlarex.info.TeamOrSaleActionDetailInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class ActionDetailPresenterCallback implements BaseCallback<TeamOrSaleActionDetailInfo> {
    final ActionDetailPresenter presenter;

    ActionDetailPresenterCallback(ActionDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TeamOrSaleActionDetailInfo info) {
        // The view is looked up on every call rather than stored, so the presenter's current view
        // is the one used.
        presenter.getView().showTeamActionDetail(info);
    }


    @Override
    public void onError(Throwable ex) {
        presenter.getView().onError(ex);
    }
}
