/*
 * Serves the collect-video request. On success it writes the requested type into the result before
 * reporting it with code 2 (CODE_TWO), so the view can tell which state was set. Errors go to the
 * view's onError.
 */
package com.cysarex.ixlarex.lesson.download;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class TypedResultCallback implements BaseCallback<BaseResultInfo> {
    final LessonDownloadPresenter presenter;
    final int type;

    TypedResultCallback(LessonDownloadPresenter presenter, int i) {
        this.presenter = presenter;
        this.type = i;
    }

    @Override
    public void onSuccess(BaseResultInfo info) {
        info.setType(this.type);
        this.presenter.getView().onSucceed(info, 2);
    }

    @Override
    public void onError(Throwable e) {
        this.presenter.getView().onError(e);
    }
}
