/*
 * Runs on the model's compression executor: compresses each image path into a new file, attaches
 * the whole list to the pending request as the images file parameter, then sends the request to
 * the model's handler so the upload starts from that handler's thread.
 */
package com.cysarex.app.c2c.ui.mine.comment.model;

import android.os.Message;

import com.lzy.okgo.request.PostRequest;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class ImageCompressTask implements Runnable {

    final CommentSubmitModelImpl model;

    final List paths;

    final PostRequest request;

    ImageCompressTask(CommentSubmitModelImpl model, List paths, PostRequest request) {
        this.model = model;
        this.paths = paths;
        this.request = request;
    }

    @Override
    public void run() {
        CompressHelper compressHelper = CompressHelper.getDefault(model.mActivity);
        List<File> list = new ArrayList<>();
        // The output list keeps the order of the input paths, one compressed file per path.
        for (String path : (List<String>) paths) {
            File oldFile = new File(path);
            File compressFile = compressHelper.compressToFile(oldFile);
            list.add(compressFile);
        }
        request.addFileParams("images", list);
        // obtainMessage takes a pooled Message already targeted at the model's handler.
        Message message = model.handler.obtainMessage();
        message.obj = request;
        model.handler.sendMessage(message);
    }
}
