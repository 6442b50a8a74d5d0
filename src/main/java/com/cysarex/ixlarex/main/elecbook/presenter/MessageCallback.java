/*
 * Reports a buy request's outcome through showError in both cases: success wraps the server
 * message in a Throwable tagged MESSAGE, while a failure keeps its error and is tagged DETAIL.
 */
package com.cysarex.ixlarex.main.elecbook.presenter;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class MessageCallback implements BaseCallback<BaseResultInfo> {
    final ElecBookPresenter presenter;

    MessageCallback(ElecBookPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResultInfo response) {
        presenter.getView().showError(new Throwable(response.getMessage()), ElecBookPresenter.MESSAGE);
    }

    @Override
    public void onError(Throwable errorMsg) {
        presenter.getView().showError(errorMsg, ElecBookPresenter.DETAIL);
    }
}
