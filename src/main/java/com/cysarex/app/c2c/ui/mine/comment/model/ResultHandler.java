/*
 * Receives the request that ImageCompressTask finished preparing, on this handler's thread, and
 * passes it to the model's sendRequest, which still checks whether the callback was cleared.
 */
package com.cysarex.app.c2c.ui.mine.comment.model;

import android.os.Handler;
import android.os.Message;

import com.lzy.okgo.request.PostRequest;

class ResultHandler extends Handler {

    final CommentSubmitModelImpl model;

    ResultHandler(CommentSubmitModelImpl model) {
        this.model = model;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        PostRequest request = (PostRequest) msg.obj;
        model.sendRequest(request);
    }
}
