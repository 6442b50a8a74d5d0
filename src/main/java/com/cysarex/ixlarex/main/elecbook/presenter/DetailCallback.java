/*
 * Shows a detail response in the view on success; on failure, turns the error into a message and
 * lets the presenter's checkChargeState rewrite it before reporting.
 */
package com.cysarex.ixlarex.main.elecbook.presenter;

import android.text.TextUtils;

import com.cysarex.ixlarex.info.ElecBookDetailInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.ErrorHandler;

class DetailCallback implements BaseCallback<ElecBookDetailInfo> {
    final ElecBookPresenter presenter;

    DetailCallback(ElecBookPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ElecBookDetailInfo response) {
        presenter.getView().showBookDetail(response);
    }

    @Override
    public void onError(Throwable errorMsg) {
        String msg = ErrorHandler.errorMsg(errorMsg);
        msg = presenter.checkChargeState(msg);
        // A non-empty result (TextUtils treats null as empty) is reported as a new Throwable with
        // code -1; otherwise the original error goes out with ERROR_CODE.
        if (!TextUtils.isEmpty(msg))
            presenter.getView().showError(new Throwable(msg), -1);
        else
            presenter.getView().showError(errorMsg, ElecBookPresenter.ERROR_CODE);
    }
}
