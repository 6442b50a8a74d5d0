/*
 * Passes loaded lesson details to the view when one is attached. Request errors are turned into a
 * BaseResultInfo message and sent through onSucceed, not onError.
 */
package com.cysarex.ixlarex.lesson.download;

import android.text.TextUtils;

import com.cysarex.ixlarex.info.LessonInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.ErrorHandler;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class LessonInfoCallback implements BaseCallback<LessonInfo> {
    final LessonDownloadPresenter presenter;

    LessonInfoCallback(LessonDownloadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LessonInfo info) {
        if (this.presenter.getView() != null) {
            this.presenter.getView().onLessonLoaded(info);
        }
    }

    @Override
    public void onError(Throwable e) {
        String error = ErrorHandler.errorMsg(e);
        int code = 6;
        // If checkChargeState returns non-empty text, that text replaces the error message and the
        // code changes from 6 to -1. An empty result keeps the parsed error with code 6.
        String checkError = this.presenter.checkChargeState(error);
        if (!TextUtils.isEmpty(checkError)) {
            error = checkError;
            code = -1;
        }
        BaseResultInfo resultInfo = new BaseResultInfo();
        resultInfo.setMessage(error);
        this.presenter.getView().onSucceed(resultInfo, code);
    }
}
