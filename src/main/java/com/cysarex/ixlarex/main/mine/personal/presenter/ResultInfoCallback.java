/*
 * Forwards a BaseResultInfo outcome from a model call to the presenter's view: success goes to
 * showResult, and any Throwable goes to the view's onError.
 */
package com.cysarex.ixlarex.main.mine.personal.presenter;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class ResultInfoCallback implements BaseCallback<BaseResultInfo> {

    final PersonalPresenter presenter;

    ResultInfoCallback(PersonalPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResultInfo data) {
        // The view is looked up through getView() when the response arrives, not when the callback
        // is created.
        presenter.getView().showResult(data);
    }

    @Override
    public void onError(Throwable t) {
        presenter.getView().onError(t);
    }

}
