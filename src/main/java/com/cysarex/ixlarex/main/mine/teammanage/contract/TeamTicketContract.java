/*
 * Groups the view, presenter and model interfaces for the team-manage screens. The view gets one
 * callback per response type, the presenter offers the matching load calls, and the model takes
 * page and filter arguments and returns each response through a BaseCallback.
 */
package com.cysarex.ixlarex.main.mine.teammanage.contract;

import com.cysarex.ixlarex.info.MineTeamInfo;
import com.cysarex.ixlarex.info.SaleTicketListInfo;
import com.cysarex.ixlarex.info.TeamActionList;
import com.cysarex.ixlarex.info.TeamLevelInfo;
import com.cysarex.ixlarex.info.TeamManageInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseView;

public interface TeamTicketContract {
    /**
     * One view interface serves several screens, so each implementer leaves empty the callbacks it
     * does not use, as TicketSumActivity does.
     */
    interface TicketView extends BaseView {
        void onTicketListLoaded(TeamActionList teamActionList);
        void onTeamLevelLoaded(TeamLevelInfo teamLevelInfo);
        void onTeamManageLoaded(TeamManageInfo teamManageInfo);
        void onMineTeamLoaded(MineTeamInfo mineTeamInfo);
        void onSaleTicketListLoaded(SaleTicketListInfo ticketListInfo);
    }

    interface TicketPresenter {
        void loadData();
        /**
         * TicketSumActivity calls this with 1 for the first page and with nextPage for each
         * load-more.
         */
        void loadPage(int page);
        void loadTeamPage(int page,int type);
        void loadTicketPage(int page,int id,boolean team_sale);
        void loadTeamManage();
    }
    /**
     * Results come back through the BaseCallback argument rather than a return value.
     */
    interface TicketModel {
        void requestTeamActions(int page,BaseCallback<TeamActionList> callback);
        void requestTeamLevel(BaseCallback<TeamLevelInfo> callback);
        void requestTeamManage(BaseCallback<TeamManageInfo> callback);
        void requestMineTeam(int page,int level,BaseCallback<MineTeamInfo> callback);
        void requestTicketList(int page,int id,boolean team_sale,BaseCallback<SaleTicketListInfo> callback);
    }
}
