/*
 * Runnable posted by CommentModel.submitCommentForm, with the same steps as CompressEachImageTask.
 * It compresses each path and appends every result as a repeated images part in list order. It
 * then sends the request in a message to uploadHandler, whose handleMessage submits it.
 */
package com.cysarex.ixlarex.main.mine.comment.model;

import android.os.Message;

import com.lzy.okgo.request.PostRequest;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.util.List;

/**
 * 压缩所有图片后一次提交
 */
class CompressImagesTask implements Runnable {

    final CommentModel model;
    final List files;
    final PostRequest request;

    CompressImagesTask(CommentModel model, List files, PostRequest request) {
        this.model = model;
        this.files = files;
        this.request = request;
    }

    @Override
    public void run() {
        CompressHelper compressHelper = CompressHelper.getDefault(model.mActivity);
        for (String path : (List<String>) files) {
            File file = compressHelper.compressToFile(new File(path));
            request.params("images", file);
        }

        Message message = model.uploadHandler.obtainMessage();
        message.obj = request;
        model.uploadHandler.sendMessage(message);
    }
}
