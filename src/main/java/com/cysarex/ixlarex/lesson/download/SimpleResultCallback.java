/*
 * Reports the lesson note submission result to the view with code 1 (CODE_ONE), and passes request
 * errors to the view's general error handler.
 */
package com.cysarex.ixlarex.lesson.download;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class SimpleResultCallback implements BaseCallback<BaseResultInfo> {
    final LessonDownloadPresenter presenter;

    SimpleResultCallback(LessonDownloadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResultInfo info) {
        this.presenter.getView().onSucceed(info, 1);
    }

    @Override
    public void onError(Throwable e) {
        this.presenter.getView().onError(e);
    }
}
