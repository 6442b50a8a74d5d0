/*
 * Sends the model's result for the offline list back to the presenter's current view, either as a
 * list to show or as an error.
 */
package com.cysarex.ixlarex.main.mine.offlinefile.presenter;

import ixlarex.siso.com.easefun.util.PolyvDownloadInfo;

import com.cysarex.libcommon.httpcallback.BaseCallback;

import java.util.List;

class DownloadListCallback implements BaseCallback<List<PolyvDownloadInfo>> {

    private final OfflineFilePresenter presenter;

    DownloadListCallback(OfflineFilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<PolyvDownloadInfo> list) {
        // getView() is read when the result arrives, not stored, so the result goes to the view
        // the presenter holds at that moment.
        presenter.getView().showDownloadList(list);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
