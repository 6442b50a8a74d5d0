/*
 * Turns view requests into model calls. Each load method builds a new result callback bound to
 * this presenter and passes it, with its arguments, to the TeamManageModel from getModel().
 * Results come back asynchronously through those callbacks to getView(), not as return values. The
 * presenter declares no fields of its own, and each call starts an independent request, so
 * loadTeamPage or loadTicketPage can be called once per page as the list grows.
 */
package com.cysarex.ixlarex.main.mine.teammanage.presenter;

import com.cysarex.ixlarex.info.MineTeamInfo;
import com.cysarex.ixlarex.info.SaleTicketListInfo;
import com.cysarex.ixlarex.info.TeamActionList;
import com.cysarex.ixlarex.info.TeamLevelInfo;
import com.cysarex.ixlarex.info.TeamManageInfo;
import com.cysarex.ixlarex.main.mine.teammanage.contract.TeamTicketContract;
import com.cysarex.ixlarex.main.mine.teammanage.model.TeamManageModel;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BasePresenter;

public class TeamManagePresenter extends BasePresenter<TeamManageModel, TeamTicketContract.TicketView> implements TeamTicketContract.TicketPresenter {

    /**
     * The view is handed to BasePresenter, which the result callbacks later reach through
     * getView().
     */
    public TeamManagePresenter(TeamTicketContract.TicketView view) {
        super(view);
    }

    @Override
    public void loadTeamManage() {
        BaseCallback<TeamManageInfo> callback = new TeamManageResultCallback(this);
        getModel().requestTeamManage(callback);
    }

    @Override
    public void loadData() {
        BaseCallback<TeamLevelInfo> callback = new TeamLevelResultCallback(this);
        getModel().requestTeamLevel(callback);
    }

    @Override
    public void loadTeamPage(int pageNumber, int level) {
        BaseCallback<MineTeamInfo> callback = new MineTeamResultCallback(this);
        getModel().requestMineTeam(pageNumber, level, callback);
    }

    @Override
    public void loadTicketPage(int pageNumber, int activity_id, boolean flag) {
        BaseCallback<SaleTicketListInfo> callback = new SaleTicketResultCallback(this);
        getModel().requestTicketList(pageNumber, activity_id, flag, callback);
    }

    @Override
    public void loadPage(int page) {
        BaseCallback<TeamActionList> callback = new TeamActionResultCallback(this);
        getModel().requestTeamActions(page, callback);
    }


}
