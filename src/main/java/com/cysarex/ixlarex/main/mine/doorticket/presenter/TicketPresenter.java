/*
 * Bridges View2 and TicketModel: each load method asks the model from BasePresenter for data and
 * supplies a callback object holding this presenter, which later pushes the result to getView().
 * No state is kept here beyond what BasePresenter holds.
 */
package com.cysarex.ixlarex.main.mine.doorticket.presenter;

import com.cysarex.ixlarex.main.mine.doorticket.contract.DoorTicketContract;
import com.cysarex.ixlarex.main.mine.doorticket.model.TicketModel;
import com.cysarex.libcommon.mvp.BasePresenter;

/**
 * description:门票presenter
 */
public class TicketPresenter extends BasePresenter<TicketModel, DoorTicketContract.View2>
        implements DoorTicketContract.Presenter {

    public TicketPresenter(DoorTicketContract.View2 view) {
        super(view);
    }

    @Override
    public void loadTicketList(int type, int isShare) {
        // isShare is given to ListLoadCallback as its position, so the view receives isShare back
        // in showTicketList.
        getModel().getTicketList(type, isShare, new ListLoadCallback(this, isShare));
    }

    @Override
    public void loadTicketDetail(int ticketId) {
        getModel().getTicketDetail(ticketId, new DetailLoadCallback(this));
    }

    @Override
    public void loadTicketShare(String ticketCode, boolean shareSuccess) {
        getModel().getTicketShare(ticketCode, shareSuccess, new ShareLoadCallback(this, shareSuccess));
    }
}
