/*
 * Links the message view to MessageModelImpl. Each load passes its paging arguments to the model
 * with a new response callback, and that callback sends the result or error back to this
 * presenter's view. The model and view both come from BasePresenter.
 */
package com.cysarex.ixlarex.message.presenter;

import com.cysarex.ixlarex.message.contract.MessageContract;
import com.cysarex.ixlarex.message.model.MessageModelImpl;
import com.cysarex.libcommon.mvp.BasePresenter;

public class MessagePresenterImpl extends BasePresenter<MessageModelImpl, MessageContract.MessageView>
                                  implements MessageContract.MessagePresenter{

    public MessagePresenterImpl(MessageContract.MessageView view) {
        super(view);
    }

    @Override
    public void loadMessages(int msgType, int currentPage) {
        getModel().requestMessages(msgType, currentPage, new MessageListResponseCallback(this));
    }

    @Override
    public void loadRadios(int currentPage) {
        getModel().requestRadios(currentPage, new RadioListResponseCallback(this));
    }
}
