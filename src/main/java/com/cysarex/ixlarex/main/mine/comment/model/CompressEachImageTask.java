/*
 * Runnable posted by CommentModel.submitComment. On uploadHandler's thread it compresses each
 * image path with CompressHelper and adds every result to the request under the repeated key
 * images, in list order. It then messages the same handler so that UploadHandler submits the
 * finished request.
 */
package com.cysarex.ixlarex.main.mine.comment.model;

import android.os.Message;

import com.lzy.okgo.request.PostRequest;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.util.List;

/**
 * 评论晒图：压缩每一张图片并上传
 */
class CompressEachImageTask implements Runnable {

    final CommentModel model;
    final List files;
    final PostRequest request;

    CompressEachImageTask(CommentModel model, List files, PostRequest request) {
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
