/*
 * Reports the reward submission result to the view with code 4 (CODE_FOUR), and passes any request
 * error to the view's general error handler.
 */
package com.cysarex.ixlarex.lesson.download;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class RewardResultCallback implements BaseCallback<BaseResultInfo> {
    final LessonDownloadPresenter presenter;

    RewardResultCallback(LessonDownloadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResultInfo info) {
        this.presenter.getView().onSucceed(info, 4);
    }

    @Override
    public void onError(Throwable e) {
        this.presenter.getView().onError(e);
    }
}
