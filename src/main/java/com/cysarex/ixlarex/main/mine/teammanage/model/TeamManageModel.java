/*
 * Sends the team-management GET requests through OkGo, each tagged with BaseModel's mActivity.
 * Every request's response goes to its own callback subclass, which wraps the BaseCallback the
 * caller supplied. Parameters are page numbers, an activity id and a level filter.
 * requestTicketList picks one of two endpoints by flag, and requestMineTeam shows a loading dialog
 * only for the first page. No fields are declared here, so no per-request state is shared between
 * the calls.
 */
package com.cysarex.ixlarex.main.mine.teammanage.model;

import com.lzy.okgo.request.base.Request;

import com.cysarex.ixlarex.info.MineTeamInfo;
import com.cysarex.ixlarex.info.SaleTicketListInfo;
import com.cysarex.ixlarex.info.TeamActionList;
import com.cysarex.ixlarex.info.TeamLevelInfo;
import com.cysarex.ixlarex.info.TeamManageInfo;
import com.cysarex.ixlarex.main.mine.teammanage.contract.TeamTicketContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class TeamManageModel extends BaseModel implements TeamTicketContract.TicketModel {
    /**
     * 现场售票
     *
     * @param pageNumber
     * @param activity_id
     * @param flag        false:现场售票 true:团队售票
     * @param requestCallback
     */
    @Override
    public void requestTicketList(int pageNumber, int activity_id, boolean flag, BaseCallback<SaleTicketListInfo> requestCallback) {
        // flag true selects the team sales record endpoint and false the on-site sales one. Both
        // receive the same pageNo and activity_id parameters.
        String url = flag ? "https://www.shop.example/mall/app_activity_order/yz_team_sell_record.do" : "https://www.shop.example/mall/app_activity_order/yz_sell_record.do";//团队售票和现场售票检索链接不同
        com.lzy.okgo.OkGo.get(url)
                .tag(mActivity).params("pageNo", pageNumber).params("activity_id", activity_id).execute(new SaleTicketRequestCallback(this, SaleTicketListInfo.class, requestCallback));
    }

    @Override
    public void requestTeamManage(BaseCallback<TeamManageInfo> requestCallback) {
        com.lzy.okgo.OkGo.get("https://www.shop.example/mall/appuser/yz_team.do").tag(mActivity).execute(new TeamManageRequestCallback(this,TeamManageInfo.class, requestCallback));
    }

    @Override
    public void requestTeamLevel(BaseCallback<TeamLevelInfo> requestCallback) {
        com.lzy.okgo.OkGo.get("https://www.shop.example/mall/appuser/user_level.do").tag(mActivity).execute(new TeamLevelRequestCallback(this,TeamLevelInfo.class, requestCallback));
    }

    /**
     * 请求用户团队信息
     *
     * @param pageNumber      页码
     * @param level           筛选条件，用户等级
     * @param requestCallback 请求回调
     */
    @Override
    public void requestMineTeam(int pageNumber, int level, BaseCallback<MineTeamInfo> requestCallback) {
        // The page key here is lowercase pageno. requestTicketList sends pageNo and
        // requestTeamActions sends currentPage, so each endpoint gets its own spelling.
        Request request = com.lzy.okgo.OkGo.get("https://www.shop.example/mall/appuser/yz_my_team.do").tag(mActivity)
                .params("pageno", pageNumber)
                .params("level", level);
        // A dialog shows only for pageNumber 1 or below. For example, page 1 shows it, while page
        // 2 loads the next rows with isShowDialog false.
        boolean isShowDialog = pageNumber <= 1;
        request.execute(new MineTeamRequestCallback(this, mActivity, MineTeamInfo.class, requestCallback, isShowDialog));
    }

    /**
     * 团队行动请求
     *
     * @param page
     * @param requestCallback
     */
    @Override
    public void requestTeamActions(int page, BaseCallback<TeamActionList> requestCallback) {
        // The page number goes out under the key currentPage, and the response is parsed as
        // TeamActionList.
        com.lzy.okgo.OkGo.get("https://www.shop.example/mall/app_activity/yz_myteam_activity.do").tag(mActivity).params("currentPage", page).execute(new TeamActionRequestCallback(this, TeamActionList.class, requestCallback));
    }
}
