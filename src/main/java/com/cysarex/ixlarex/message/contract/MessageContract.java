/*
 * Sets the MVP roles for the message screen: the view renders message or radio lists, the
 * presenter starts paged loads, and the model runs the requests and reports back through a
 * BaseCallback.
 */
package com.cysarex.ixlarex.message.contract;

import com.cysarex.ixlarex.info.MessageListInfo;
import com.cysarex.ixlarex.info.RadioListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseView;

public interface MessageContract {

    interface MessageView extends BaseView{
        void showMessages(MessageListInfo listInfo);

        void showRadios(RadioListInfo listInfo);

    }

    interface MessagePresenter{
        /**
         * msgType picks the message source; the model treats 0 as one notice endpoint and any
         * other value as the other.
         */
        void loadMessages(int msgType, int currentPage);

        void loadRadios(int currentPage);
    }

    interface MessageModel{
        void requestMessages(int msgType, int currentPage, BaseCallback<MessageListInfo> callback);
        void requestRadios(final int currentPage, BaseCallback<RadioListInfo> callback);
    }
}
