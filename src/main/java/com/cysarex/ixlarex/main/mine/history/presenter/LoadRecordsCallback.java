package com.cysarex.ixlarex.main.mine.history.presenter;

import com.cysarex.ixlarex.info.HistoryListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

/**
 * Carries the page number of the request it answers, so showRecords gets that page even if another
 * load starts in the meantime.
 */
class LoadRecordsCallback implements BaseCallback<HistoryListInfo> {
    final HistoryPresenter presenter;
    final int page;

    LoadRecordsCallback(HistoryPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(HistoryListInfo info) {
        presenter.getView().showRecords(info, page);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onErrorLoadingList(e);
    }
}
