/*
 * Takes the PostRequest that CompressImagesTask puts in msg.obj and calls
 * WriteNoteModel.sendRequest with it. This runs on the Looper of the thread that created the
 * model.
 */
package com.cysarex.ixlarex.bookfriend.writenote.model;

import android.os.Handler;
import android.os.Message;

import com.lzy.okgo.request.PostRequest;

import com.cysarex.libcommon.mvp.BaseResultInfo;

class UploadHandler extends Handler {

    final WriteNoteModel model;

    UploadHandler(WriteNoteModel writeNoteModel) {
        model = writeNoteModel;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        PostRequest<BaseResultInfo> request = (PostRequest<BaseResultInfo>) msg.obj;
        model.sendRequest(request);
    }
}
