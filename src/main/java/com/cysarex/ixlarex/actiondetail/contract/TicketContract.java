/*
 * Groups the view, presenter and model interfaces for the ticket screens: the presenter takes a
 * request, the model fetches data and reports through a BaseCallback, and the view receives the
 * parsed result.
 */
package com.cysarex.ixlarex.actiondetail.contract;

import com.cysarex.ixlarex.info.SaleActionListInfo;
import com.cysarex.ixlarex.info.TeamOrSaleActionDetailInfo;
import com.cysarex.ixlarex.info.TicketCreateOrderInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseView;

public interface TicketContract {
    interface TicketView extends BaseView {
        //显示销票列表
        void showSaleActionList(SaleActionListInfo saleActionListInfo);

        //显示活动详情
        void showTeamActionDetail(TeamOrSaleActionDetailInfo detailInfo);

        //显示创建订单
        void showCreateOrder(TicketCreateOrderInfo ticketCreateOrderInfo);
    }

    interface TicketPresenter {

        //抢票列表
        void loadList(int page, int state);

        //抢票详情
        void selectTab(int activityId);

        void createOrder(int ticketType, String ticketId, int payType);
    }

    interface TicketModel {

        /**
         * The state is a String here while loadList takes an int, so an implementing presenter has
         * to turn its int into a String.
         */
        void fetchSaleActions(int page, String state, BaseCallback<SaleActionListInfo> callback);

        void fetchTeamActionDetail(int aid, BaseCallback<TeamOrSaleActionDetailInfo> callback);

        void createOrder(int orderType, String useOrderId, int from, BaseCallback<TicketCreateOrderInfo> callback);
    }
}
