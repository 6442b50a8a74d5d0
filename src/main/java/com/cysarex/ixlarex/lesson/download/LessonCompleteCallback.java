/*
 * Turns a lesson-completion response into a BaseResultInfo that carries the server message and the
 * earned points, and hands it to the view with code 3 (CODE_THREE).
 */
package com.cysarex.ixlarex.lesson.download;

import com.cysarex.ixlarex.info.LessonCompeleteInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class LessonCompleteCallback implements BaseCallback<LessonCompeleteInfo> {
    final LessonDownloadPresenter presenter;

    LessonCompleteCallback(LessonDownloadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LessonCompeleteInfo info) {
        LessonCompeleteInfo.ResultBean resultBean = info.getResult();
        // Only a response whose status and inner result both equal 1 reaches the view. Any other
        // response, and any error, produces no call on the view.
        if (info.getStatus() == 1 && resultBean.getResult() == 1) {
            String message = info.getMessage();
            BaseResultInfo resultInfo = new BaseResultInfo();
            resultInfo.setMessage(message);
            resultInfo.bd = info.getResult().getPoint();
            this.presenter.getView().onSucceed(resultInfo, 3);
        }
    }

    @Override
    public void onError(Throwable e) {
    }
}
