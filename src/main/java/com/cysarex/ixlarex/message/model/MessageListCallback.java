/*
 * Parses a message list response into MessageListInfo through JsonCallback and passes the result
 * to the given BaseCallback; it also keeps the model that created it.
 */
package com.cysarex.ixlarex.message.model;

import com.cysarex.ixlarex.info.MessageListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class MessageListCallback extends JsonCallback<MessageListInfo> {

    final MessageModelImpl model;

    MessageListCallback(MessageModelImpl model, Class<MessageListInfo> clazz, BaseCallback<MessageListInfo> callback) {
        super(clazz, callback);
        this.model = model;
    }
}
