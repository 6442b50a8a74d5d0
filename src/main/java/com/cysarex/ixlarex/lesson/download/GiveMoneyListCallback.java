/*
 * Delivers the loaded give-money list to the view on success. A failed request produces no call on
 * the view.
 */
package com.cysarex.ixlarex.lesson.download;

import com.cysarex.ixlarex.info.GiveMoenyListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class GiveMoneyListCallback implements BaseCallback<GiveMoenyListInfo> {
    final LessonDownloadPresenter presenter;

    GiveMoneyListCallback(LessonDownloadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GiveMoenyListInfo info) {
        this.presenter.getView().onGiveMoneyListLoaded(info);
    }

    @Override
    public void onError(Throwable e) {
    }
}
