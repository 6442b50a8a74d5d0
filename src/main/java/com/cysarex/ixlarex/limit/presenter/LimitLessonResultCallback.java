/*
 * Routes a lesson request's outcome to the presenter's view: a result goes to showLessons and a
 * failure goes to onErrorLoadingList.
 */
package com.cysarex.ixlarex.limit.presenter;

import com.cysarex.ixlarex.info.LimitLessonInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class LimitLessonResultCallback implements BaseCallback<LimitLessonInfo> {

    final LimitLessonPresenter presenter;

    LimitLessonResultCallback(LimitLessonPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LimitLessonInfo info) {
        // The view is fetched when the result arrives, not when the request started.
        presenter.getView().showLessons(info);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onErrorLoadingList(e);
    }


}
