/*
 * Sends a radio list result to the presenter's view: a parsed RadioListInfo goes to showRadios,
 * and any error goes to the same onErrorLoadingList that message loads use.
 */
package com.cysarex.ixlarex.message.presenter;

import com.cysarex.ixlarex.info.RadioListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class RadioListResponseCallback implements BaseCallback<RadioListInfo> {

    final MessagePresenterImpl presenter;

    RadioListResponseCallback(MessagePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(RadioListInfo data) {
        presenter.getView().showRadios(data);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onErrorLoadingList(e);
    }
}
