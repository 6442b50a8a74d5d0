package com.cysarex.ixlarex.actiondetail.model;

import com.cysarex.ixlarex.actiondetail.contract.TicketContract.TicketModel;
import com.cysarex.ixlarex.info.SaleActionListInfo;
import com.cysarex.ixlarex.info.TeamOrSaleActionDetailInfo;
import com.cysarex.ixlarex.info.TicketCreateOrderInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class ActionDetailModel extends BaseModel implements TicketModel {

    @Override
    public void fetchTeamActionDetail(int actionId, BaseCallback<TeamOrSaleActionDetailInfo> callback) {
        c.e.a.c_2.<TeamOrSaleActionDetailInfo>b("http://www.shop.example/api/app_activity/detail.do")
                .a(mActivity)
                .a("activity_id",  actionId)
                .a(new TeamOrSaleActionDetailCallback(this, TeamOrSaleActionDetailInfo.class, callback));
    }

    @Override
    public void createOrder(int actionId, String buyCount, int memberId, BaseCallback<TicketCreateOrderInfo> callback) {
        c.e.a.c_2.<TicketCreateOrderInfo>f("http://www.shop.example/api/app_activity_order/yz_create_order.do")
                .a(mActivity)
                .a("buy_count", buyCount)
                .a("activity_id", actionId)
                .a(new TicketCreateOrderCallback(this, mActivity, TicketCreateOrderInfo.class, callback));
    }

    @Override
    public void fetchSaleActions(int page, String actionState, BaseCallback<SaleActionListInfo> callback) {
        c.e.a.c_2.<SaleActionListInfo>b("http://www.shop.example/api/app_activity/activity_list.do")
                .a(mActivity)
                .a("currentPage", page)
                .a("state", actionState)
                .a(new SaleActionListCallback(this, SaleActionListInfo.class, callback));
    }
}
