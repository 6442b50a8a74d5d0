package com.cysarex.ixlarex.main.mine.collect.presenter;

import com.cysarex.ixlarex.info.CollectListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

/**
 * Carries the requested page so the view gets it back with the result. Both outcomes go through
 * presenter.getView().
 */
class CollectCallback implements BaseCallback<CollectListInfo> {
    final CollectPresenterImpl presenter;
    final int page;
    CollectCallback(CollectPresenterImpl presenter,int page) {
        this.presenter = presenter;
        this.page=page;
    }

    @Override
    public void onSuccess(CollectListInfo info) {
        presenter.getView().showCollectList(info,page);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onErrorLoadingList(e);
    }
}
