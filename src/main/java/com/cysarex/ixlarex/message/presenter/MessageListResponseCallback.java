/*
 * Sends a message list result to the presenter's view: a parsed MessageListInfo goes to
 * showMessages and any failure to onErrorLoadingList. The view is looked up through the presenter
 * each time a result arrives.
 */
package com.cysarex.ixlarex.message.presenter;

import com.cysarex.ixlarex.info.MessageListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class MessageListResponseCallback implements BaseCallback<MessageListInfo> {

    final MessagePresenterImpl presenter;

    MessageListResponseCallback(MessagePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MessageListInfo data) {

        presenter.getView().showMessages(data);
    }

    @Override
    public void onError(Throwable e) {

        presenter.getView().onErrorLoadingList(e);
    }
}
