/*
 * Routes the ticket-detail outcome to the presenter's view: the parsed TicketDetailInfo goes to
 * showTicketDetail, and any failure goes to the view's general onError.
 */
package com.cysarex.ixlarex.main.mine.doorticket.presenter;

import com.cysarex.ixlarex.info.TicketDetailInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

/**
 * description:门票详情回调
 */
class DetailLoadCallback implements BaseCallback<TicketDetailInfo> {

    final TicketPresenter presenter;

    DetailLoadCallback(TicketPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TicketDetailInfo result) {
        // The view is looked up when the response arrives, not when the request was made.
        presenter.getView().showTicketDetail(result);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
