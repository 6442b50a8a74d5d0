/*
 * Forwards the submit result to the presenter's view: the parsed BaseInfo goes to showResult and
 * any error to the view's onError.
 */
package com.cysarex.app.c2c.ui.mine.comment.presenter;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class CommentSubmitPresenterCallback implements BaseCallback<BaseInfo> {

    final CommentSubmitPresenterImpl presenter;

    CommentSubmitPresenterCallback(CommentSubmitPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseInfo info) {
        presenter.getView().showResult(info);
    }

    @Override
    public void onError(Throwable error) {
        presenter.getView().onError(error);
    }
}
