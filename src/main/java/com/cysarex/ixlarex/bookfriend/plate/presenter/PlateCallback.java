/*
 * Routes the board-list result back to the presenter's current view: a parsed PlateInfo goes to
 * showPlates, and any failure goes unchanged to the view's onError.
 */
package com.cysarex.ixlarex.bookfriend.plate.presenter;

import com.cysarex.ixlarex.info.PlateInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

/**
 * @function Presenter层CallBack回调
 */
class PlateCallback implements BaseCallback<PlateInfo> {

    final PlatePresenter presenter;

    PlateCallback(PlatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PlateInfo mInfo) {
        presenter.getView().showPlates(mInfo);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
