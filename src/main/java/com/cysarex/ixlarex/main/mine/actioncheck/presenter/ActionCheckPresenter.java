/*
 * Connects the ticket-check view to ActionCheckModel: each method builds a fresh view callback
 * bound to this presenter and hands it to one model request, and that callback routes the result
 * to getView(). loadTicketHome uses the string list, loadCheckRecords the paged home request and
 * verifyTicket the record query, so their results land in showStringList, showTicketHome and
 * showCheckRecords.
 */
package com.cysarex.ixlarex.main.mine.actioncheck.presenter;

import com.cysarex.ixlarex.main.mine.actioncheck.contract.ActionCheckContract;
import com.cysarex.ixlarex.main.mine.actioncheck.model.ActionCheckModel;
import com.cysarex.libcommon.mvp.BasePresenter;

/**
 * 验票 presenter
 */
public class ActionCheckPresenter extends BasePresenter<ActionCheckModel, ActionCheckContract.ActionCheckView>
        implements ActionCheckContract.ActionCheckPresenter {

    @Override
    public void loadTicketHome(int page) {
        // requestStringList answers synchronously, so showStringList has already run when this
        // call returns.
        getModel().requestStringList(page, new TagListViewCallback(this));
    }

    public ActionCheckPresenter(ActionCheckContract.ActionCheckView view) {
        super(view);
    }

    @Override
    public void loadCheckRecords(int page) {
        getModel().requestTicketHome(page, new CheckTicketHomeViewCallback(this));
    }

    @Override
    public void verifyTicket(int page, int actionId, int showId, String code) {
        getModel().requestCheckRecords(page, actionId, showId, code, new ActionCheckRecordViewCallback(this));
    }

    @Override
    public void loadShowDates(int actionId) {
        getModel().requestShowDates(actionId, new ActionCheckDateViewCallback(this));
    }


}
