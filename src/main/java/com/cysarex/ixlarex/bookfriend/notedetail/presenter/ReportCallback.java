/*
 * Forwards the model's answer to NoteDetailPresenter.reportNews to the presenter's view: success
 * goes to onSucceed, tagged as a report, and failure goes to the generic onError rather than
 * onErrorLoadingList.
 */
package com.cysarex.ixlarex.bookfriend.notedetail.presenter;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

/**
 * Reports a finished report with code 4, which equals NoteDetailPresenter.ACTION_REPORT.
 */
class ReportCallback implements BaseCallback<BaseResultInfo> {
    final NoteDetailPresenter presenter;

    ReportCallback(NoteDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResultInfo resultBean) {
        presenter.getView().onSucceed(resultBean, 4);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
