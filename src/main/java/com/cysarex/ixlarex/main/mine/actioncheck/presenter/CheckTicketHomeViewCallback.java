/*
 * Routes the paged home response to the view: success reaches showTicketHome, and any failure
 * reaches onErrorLoadingList, the same error path that the record and string-list callbacks use.
 */
package com.cysarex.ixlarex.main.mine.actioncheck.presenter;

import com.cysarex.ixlarex.info.CheckTicketHomeInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class CheckTicketHomeViewCallback implements BaseCallback<CheckTicketHomeInfo> {
    final ActionCheckPresenter presenter;

    CheckTicketHomeViewCallback(ActionCheckPresenter actionCheckPresenter) {
        presenter = actionCheckPresenter;
    }

    @Override
    public void onSuccess(CheckTicketHomeInfo info) {
        presenter.getView().showTicketHome(info);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onErrorLoadingList(e);
    }

}
