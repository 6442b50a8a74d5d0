/*
 * Forwards the follow or unfollow reply, or its error, to whatever view the presenter holds at the
 * time it arrives.
 */
package com.cysarex.app.c2c.ui.mine.favorite.presenter;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class CollectCallback implements BaseCallback<BaseInfo> {
    final FavoritePresenterImpl presenter;

    CollectCallback(FavoritePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseInfo baseInfo) {
        presenter.getView().showCollectResult(baseInfo);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
