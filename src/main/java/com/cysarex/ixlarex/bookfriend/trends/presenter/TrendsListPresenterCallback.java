/*
 * Delivers a loaded page to the view through showNewsList; list failures go to onErrorLoadingList,
 * separate from the onError path that like failures use.
 */
package com.cysarex.ixlarex.bookfriend.trends.presenter;

import com.cysarex.ixlarex.info.TrendsListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class TrendsListPresenterCallback implements BaseCallback<TrendsListInfo> {
    final TrendsPresenterImpl presenter;

    TrendsListPresenterCallback(TrendsPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TrendsListInfo bean) {
        presenter.getView().showNewsList(bean);
    }

    @Override
    public void onError(Throwable e) {

        presenter.getView().onErrorLoadingList(e);
    }
}
