/*
 * Receives the like result and reports it to the view: success returns the row position captured
 * when likeNews was called, so the view can update that row, and failure goes to the view's
 * onError.
 */
package com.cysarex.ixlarex.bookfriend.trends.presenter;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class LikePresenterCallback implements BaseCallback<BaseResultInfo> {
    final TrendsPresenterImpl presenter;
    final int position;

    LikePresenterCallback(TrendsPresenterImpl presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(BaseResultInfo bean) {
        presenter.getView().onLikeSuccess(position);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
