/*
 * Turns view actions into model requests and wraps each one in a callback that sends the result
 * back to the TicketView. getModel and getView come from BasePresenter.
 */
package com.cysarex.ixlarex.actiondetail.presenter;

import com.cysarex.ixlarex.actiondetail.contract.TicketContract.TicketPresenter;
import com.cysarex.ixlarex.actiondetail.contract.TicketContract.TicketView;
import com.cysarex.ixlarex.actiondetail.model.ActionDetailModel;
import com.cysarex.libcommon.mvp.BasePresenter;

public class ActionDetailPresenter extends BasePresenter<ActionDetailModel, TicketView> implements TicketPresenter {

    public ActionDetailPresenter(TicketView view) {
        super(view);
    }

    @Override
    public void selectTab(int actionType) {
        // The tab value is forwarded as the activity_id of the detail request.
        getModel().fetchTeamActionDetail(actionType, new ActionDetailPresenterCallback(this));
    }

    @Override
    public void createOrder(int memberId, String buyCount, int actionId) {
        getModel().createOrder(memberId, buyCount, actionId, new TicketCreateOrderPresenterCallback(this));
    }

    @Override
    public void loadList(int page, int actionState) {
        // A state of 0 is sent as an empty state parameter, and any other value as its decimal
        // text. For example, 0 becomes "" and 2 becomes "2".
        getModel().fetchSaleActions(page, actionState == 0 ? "" : actionState + "", new SaleActionListPresenterCallback(this));
    }
}
