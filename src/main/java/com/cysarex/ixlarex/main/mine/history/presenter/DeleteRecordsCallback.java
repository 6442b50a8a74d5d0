/*
 * Passes the reply to a record delete request to the view of the HistoryPresenter it was built
 * with. Success goes to showDeleteResult and failure goes to onError, with the view fetched when
 * the reply arrives.
 */
package com.cysarex.ixlarex.main.mine.history.presenter;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class DeleteRecordsCallback implements BaseCallback<BaseResultInfo> {
    final HistoryPresenter presenter;

    DeleteRecordsCallback(HistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResultInfo info) {
        presenter.getView().showDeleteResult(info);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
