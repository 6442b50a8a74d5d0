/*
 * Handler that takes the request a compression task put in msg.obj and passes it to
 * CommentModel.submitRequest, so any message it receives is treated as a ready submission.
 */
package com.cysarex.ixlarex.main.mine.comment.model;

import android.os.Handler;
import android.os.Message;

import com.lzy.okgo.request.PostRequest;

/**
 * 上传图片Handler
 */
class UploadHandler extends Handler {

    final CommentModel model;

    UploadHandler(CommentModel model) {
        this.model = model;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        PostRequest request = (PostRequest) msg.obj;

        model.submitRequest(request);
    }
}
