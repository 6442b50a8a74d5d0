package com.cysarex.ixlarex.main.mine.history.presenter;

import com.cysarex.ixlarex.info.HistoryListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

/**
 * Carries the record type of the request it answers, so showRecords can tell which tab asked for
 * it even if another load starts in the meantime.
 */
class LoadRecordsCallback implements BaseCallback<HistoryListInfo> {
    final HistoryPresenter presenter;
    final int recordType;

    LoadRecordsCallback(HistoryPresenter presenter, int recordType) {
        this.presenter = presenter;
        this.recordType = recordType;
    }

    @Override
    public void onSuccess(HistoryListInfo info) {
        presenter.getView().showRecords(info, recordType);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onErrorLoadingList(e);
    }
}
