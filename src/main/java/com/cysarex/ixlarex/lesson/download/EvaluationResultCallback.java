/*
 * Reports the evaluation submission result to the view with code 5 (CODE_FIVE in the presenter),
 * and passes failures to the view's general error handler.
 */
package com.cysarex.ixlarex.lesson.download;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class EvaluationResultCallback implements BaseCallback<BaseResultInfo> {
    final LessonDownloadPresenter presenter;

    EvaluationResultCallback(LessonDownloadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResultInfo info) {
        this.presenter.getView().onSucceed(info, 5);
    }

    @Override
    public void onError(Throwable e) {
        this.presenter.getView().onError(e);
    }
}
