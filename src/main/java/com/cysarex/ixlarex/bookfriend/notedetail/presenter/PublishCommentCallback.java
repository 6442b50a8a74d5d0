/*
 * Forwards the model's answer to NoteDetailPresenter.addReply to the presenter's view; the
 * presenter only sends a request when the comment is non-empty. Success goes to onSucceed, tagged
 * as a reply, and failure goes to onError.
 */
package com.cysarex.ixlarex.bookfriend.notedetail.presenter;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

/**
 * Reports a published reply with code 1, which equals NoteDetailPresenter.ACTION_REPLY.
 */
class PublishCommentCallback implements BaseCallback<BaseResultInfo> {
    final NoteDetailPresenter presenter;

    PublishCommentCallback(NoteDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResultInfo resultBean) {
        presenter.getView().onSucceed(resultBean, 1);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
