/*
 * Prepares the avatar request: it compresses the chosen image with CompressHelper, attaches the
 * compressed file as the file parameter of the prepared PostRequest and queues that request to
 * PersonalModel's handler, whose handleMessage executes it.
 */
package com.cysarex.ixlarex.main.mine.personal.model;

import android.os.Message;

import com.lzy.okgo.request.PostRequest;

import java.io.File;

class ImageUploadTask implements Runnable {
    final PersonalModel model;
    final File file;
    final PostRequest request;
    ImageUploadTask(PersonalModel personalModel, File file, PostRequest postRequest) {
        super();
        model = personalModel;
        this.file = file;
        request = postRequest;
    }

    @Override
    public void run() {
        // compress the picture, attach it and let the handler send the request
        File file = com.nanchen.compresshelper.CompressHelper.getDefault(model.mActivity).compressToFile(this.file);
        // Only the compressed copy is attached, never this.file itself.
        request.params("file", file);
        Message obtainMessage = model.handler.obtainMessage();
        obtainMessage.obj = request;
        model.handler.sendMessage(obtainMessage);
    }
}
