/*
 * Routes the ticket-list outcome to the view, passing along the int the callback was built with so
 * showTicketList can tell which request the result belongs to. Failures go to onErrorLoadingList
 * rather than to the general onError.
 */
package com.cysarex.ixlarex.main.mine.doorticket.presenter;

import com.cysarex.ixlarex.info.DoorTickListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

/**
 * description:门票列表回调
 */
class ListLoadCallback implements BaseCallback<DoorTickListInfo> {

    final TicketPresenter presenter;
    /**
     * TicketPresenter sets this from isShare.
     */
    final int position;

    ListLoadCallback(TicketPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(DoorTickListInfo result) {
        presenter.getView().showTicketList(result, position);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onErrorLoadingList(e);
    }
}
