/*
 * Sends the activity detail, order creation and activity list requests through OkGo. Each request
 * is tagged with the model's mActivity, so OkGo's tag-based cancellation can group them. Each
 * reply goes to the caller's BaseCallback through a callback class made for that request.
 */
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
        // This is a GET carrying only activity_id. Its reply is typed as
        // TeamOrSaleActionDetailInfo by the JsonCallback subclass.
        com.lzy.okgo.OkGo.<TeamOrSaleActionDetailInfo>get("http://www.shop.example/api/app_activity/detail.do")
                .tag(mActivity)
                .params("activity_id",  actionId)
                .execute(new TeamOrSaleActionDetailCallback(this, TeamOrSaleActionDetailInfo.class, callback));
    }

    @Override
    public void createOrder(int actionId, String buyCount, int memberId, BaseCallback<TicketCreateOrderInfo> callback) {
        // This is a POST carrying buy_count and activity_id. It uses a DialogCallback, which,
        // unlike the other two requests, is also handed mActivity.
        com.lzy.okgo.OkGo.<TicketCreateOrderInfo>post("http://www.shop.example/api/app_activity_order/yz_create_order.do")
                .tag(mActivity)
                .params("buy_count", buyCount)
                .params("activity_id", actionId)
                .execute(new TicketCreateOrderCallback(this, mActivity, TicketCreateOrderInfo.class, callback));
    }

    @Override
    public void fetchSaleActions(int page, String actionState, BaseCallback<SaleActionListInfo> callback) {
        // actionState is sent unchanged as the state parameter. The presenter turns state 0 into
        // an empty string before it gets here.
        com.lzy.okgo.OkGo.<SaleActionListInfo>get("http://www.shop.example/api/app_activity/activity_list.do")
                .tag(mActivity)
                .params("currentPage", page)
                .params("state", actionState)
                .execute(new SaleActionListCallback(this, SaleActionListInfo.class, callback));
    }
}
