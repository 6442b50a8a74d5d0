/*
 * Receives the result of a gift comment submission through the model's submitCallback and shows it
 * on the view. A failure's exception goes to the view's onError.
 */
package com.cysarex.ixlarex.main.mine.comment.presenter;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class GiftCommentSubmitCallback implements BaseCallback<BaseResultInfo> {

    final CommentPresenter presenter;

    GiftCommentSubmitCallback(CommentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResultInfo response) {
        presenter.getView().showResult(response);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.getView().onError(throwable);
    }
}
