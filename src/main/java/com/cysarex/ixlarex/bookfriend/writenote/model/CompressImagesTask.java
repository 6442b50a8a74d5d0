/*
 * Compresses each image path with CompressHelper and adds every compressed file to the shared
 * multipart request under the "image" key. It then hands the request to the model's uiHandler in a
 * Message, and UploadHandler passes it on to sendRequest.
 */
package com.cysarex.ixlarex.bookfriend.writenote.model;

import android.os.Message;

import com.lzy.okgo.request.PostRequest;

import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.util.Iterator;
import java.util.List;

/**
 * 压缩待上传的图片并附加到请求中，完成后交给 Handler 发送请求
 */
class CompressImagesTask implements Runnable {

    final WriteNoteModel model;
    final List paths;
    final PostRequest request;

    CompressImagesTask(WriteNoteModel writeNoteModel, List<String> path, PostRequest request) {
        model = writeNoteModel;
        paths = path;
        this.request = request;
    }

    @Override
    public void run() {
        // This runs on the model's compression thread, and the handler sends the request on the
        // main thread.
        CompressHelper compressHelper = CompressHelper.getDefault(model.mActivity);
        File file;
        // The update clause runs after each body, so params adds the file just compressed. An
        // empty list adds nothing and still posts the message.
        for (Iterator iterator = paths.iterator(); iterator.hasNext(); request.params("image", file)) {
            String path = (String) iterator.next();
            file = compressHelper.compressToFile(new File(path));
        }

        Message message = model.uiHandler.obtainMessage();
        message.obj = request;
        model.uiHandler.sendMessage(message);
    }
}
