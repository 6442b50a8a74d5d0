/*
 * Relays the plate-list outcome to the presenter's view: a PlateInfo goes to showPlates and any
 * Throwable goes to onError. The view is fetched only when the result arrives.
 */
package com.cysarex.ixlarex.bookfriend.writenote.presenter;

import com.cysarex.ixlarex.info.PlateInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class PlateResultCallback implements BaseCallback<PlateInfo> {

    final WriteNotePresenter presenter;

    PlateResultCallback(WriteNotePresenter writeNotePresenter) {
        presenter = writeNotePresenter;
    }

    @Override
    public void onSuccess(PlateInfo response) {
        presenter.getView().showPlates(response);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.getView().onError(throwable);
    }
}
