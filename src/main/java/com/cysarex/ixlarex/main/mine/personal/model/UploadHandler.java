/*
 * Runs the PostRequest carried in message.obj on the handler's thread, with HandlerResultCallback
 * receiving the response.
 */
package com.cysarex.ixlarex.main.mine.personal.model;

import android.os.Handler;
import android.os.Message;

import com.lzy.okgo.request.PostRequest;

import com.cysarex.libcommon.mvp.BaseResultInfo;

class UploadHandler extends Handler {
    final PersonalModel model;
    UploadHandler(PersonalModel personalModel) {
        super();
        this.model = personalModel;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        PostRequest postRequest = (PostRequest) message.obj;
        // Skips the request once the model's callback has been cleared.
        if (model.callback != null)
            postRequest.execute(new HandlerResultCallback(this, BaseResultInfo.class));
    }
}
