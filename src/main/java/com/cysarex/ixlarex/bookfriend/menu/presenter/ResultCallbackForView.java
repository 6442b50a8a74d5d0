/*
 * Sends a like reply to the presenter's view. Success goes to onSucceed tagged with ACTION_LIKE,
 * and a failure goes to the view's general onError.
 */
package com.cysarex.ixlarex.bookfriend.menu.presenter;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class ResultCallbackForView implements BaseCallback<BaseResultInfo> {

    final BookMenuPresenter presenter;

    ResultCallbackForView(BookMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResultInfo result) {
        presenter.getView().onSucceed(result,BookMenuPresenter.ACTION_LIKE);
    }

    @Override
    public void onError(Throwable error) {
        presenter.getView().onError(error);
    }
}
