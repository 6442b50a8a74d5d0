/*
 * Sends a loaded page of records, or a load error, back to the presenter's view and tags the
 * success case with the record type.
 */
package com.cysarex.ixlarex.main.mine.minemoney.presenter;

import com.cysarex.ixlarex.info.MineMoneyRecordInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class RecordLoadCallback implements BaseCallback<MineMoneyRecordInfo> {
    final MineMoneyPresenter presenter;
    /**
     * This is fixed when the request starts and is passed unchanged to showRecords.
     */
    final int type;

    RecordLoadCallback(MineMoneyPresenter presenter, int type) {
        this.presenter = presenter;
        this.type=type;
    }

    @Override
    public void onSuccess(MineMoneyRecordInfo info) {
        presenter.getView().showRecords(info,type);
    }

    @Override
    public void onError(Throwable throwable) {
        // Failures go to onErrorLoadingList so the view can react to a failed load.
        presenter.getView().onErrorLoadingList(throwable);
    }
}
