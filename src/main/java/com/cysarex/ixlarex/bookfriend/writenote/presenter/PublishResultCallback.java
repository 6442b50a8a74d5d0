/*
 * Relays the publish outcome from the model to the presenter's view. A BaseResultInfo goes to
 * showPublishResult and a failure goes to onError, and getView is read only when the result comes
 * back.
 */
package com.cysarex.ixlarex.bookfriend.writenote.presenter;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class PublishResultCallback implements BaseCallback<BaseResultInfo> {
    final WriteNotePresenter presenter;

    PublishResultCallback(WriteNotePresenter writeNotePresenter) {
        presenter = writeNotePresenter;
    }

    @Override
    public void onSuccess(BaseResultInfo response) {
        presenter.getView().showPublishResult(response);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.getView().onError(throwable);
    }
}
