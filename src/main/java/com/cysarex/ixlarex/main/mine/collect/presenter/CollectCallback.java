package com.cysarex.ixlarex.main.mine.collect.presenter;

import com.cysarex.ixlarex.info.CollectListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

/**
 * Carries the requested tab so the view gets it back with the result. Both outcomes go through
 * presenter.getView().
 */
class CollectCallback implements BaseCallback<CollectListInfo> {
    final CollectPresenterImpl presenter;
    final int tabId;
    CollectCallback(CollectPresenterImpl presenter,int tabId) {
        this.presenter = presenter;
        this.tabId=tabId;
    }

    @Override
    public void onSuccess(CollectListInfo info) {
        presenter.getView().showCollectList(info,tabId);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onErrorLoadingList(e);
    }
}
