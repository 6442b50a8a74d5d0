/*
 * Routes the check-record response to the view: a successful list goes to showCheckRecords, and a
 * failure goes to onErrorLoadingList so the view treats it as a failed list load.
 */
package com.cysarex.ixlarex.main.mine.actioncheck.presenter;

import com.cysarex.ixlarex.info.ActionCheckRecordListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class ActionCheckRecordViewCallback implements BaseCallback<ActionCheckRecordListInfo> {
    final ActionCheckPresenter presenter;

    ActionCheckRecordViewCallback(ActionCheckPresenter actionCheckPresenter) {
        presenter = actionCheckPresenter;
    }

    @Override
    public void onSuccess(ActionCheckRecordListInfo info) {
        presenter.getView().showCheckRecords(info);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onErrorLoadingList(e);
    }

}
