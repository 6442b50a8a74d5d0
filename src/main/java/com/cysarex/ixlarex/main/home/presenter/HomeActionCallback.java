/*
 * Receives the reply to the like request started by HomePresenter.loadItems and passes it on to
 * the presenter's view. On success it hands back the page number and size it was built with, not
 * anything from the result, and on failure it forwards the error to onError.
 */
package com.cysarex.ixlarex.main.home.presenter;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

/**
 * 对象操作
 */
class HomeActionCallback implements BaseCallback<BaseResultInfo> {

    final int pageNo, pageSize;

    final HomePresenter presenter;

    HomeActionCallback(HomePresenter presenter, int pageNo, int pageSize) {
        this.presenter = presenter;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
    }

    @Override
    public void onSuccess(BaseResultInfo result) {
        presenter.getView().showCounts(pageNo, pageSize);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
