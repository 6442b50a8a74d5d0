/*
 * Submits a comment as a multipart POST, compressing any images on a background thread first.
 * submitComment stores the callback, builds the request from the form map, shows the dialog, then
 * either sends at once or hands the request to ImageCompressTask. That task attaches the
 * compressed files and posts the request through handler, whose ResultHandler calls sendRequest on
 * the handler's thread. The stored callback is shared with CommentSubmitCallback and cleared in
 * onDestory, which is what stops a late upload.
 */
package com.cysarex.app.c2c.ui.mine.comment.model;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.app.c2c.ui.mine.comment.contract.CommentSubmitContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CommentSubmitModelImpl extends BaseModel implements CommentSubmitContract.CommentSubmitModel {

    /**
     * ResultHandler uses the no-argument Handler constructor, so its messages are handled on the
     * Looper of the thread that creates this model.
     */
    public Handler handler = new ResultHandler(this);

    BaseCallback<BaseInfo> callback;

    /**
     * A single thread means the compressions of successive submits run one at a time, in the order
     * they were submitted.
     */
    private final ExecutorService compressExecutor = Executors.newSingleThreadExecutor();

    /**
     * Shutting down the compression executor drops a compression task that has not run yet, and
     * with the callback gone sendRequest no longer sends the upload of one that was running.
     */
    @Override
    public void onDestory() {
        super.onDestory();
        compressExecutor.shutdownNow();
        handler.removeCallbacksAndMessages(null);
        callback = null;
    }

    @Override
    public void submitComment(Map<String, String> map, List<String> imageList, BaseCallback<BaseInfo> callback) {
        this.callback = callback;
        PostRequest<BaseInfo> request = OkGo.<BaseInfo>post("http://www.mall.example/b2b2c/app_order/yz_addcomment.do")
                .tag(mActivity)
                .isMultipart(true)
                .params(map);
        // The dialog is shown before either branch, and CommentSubmitCallback dismisses it when
        // the request ends.
        showDialog();
        // An empty image list skips compression and sends the request on the calling thread.
        if (imageList.size() > 0)//需要压缩图片
            compressExecutor.execute(new ImageCompressTask(this, imageList, request));
        else
            sendRequest(request);
    }

    final void sendRequest(PostRequest<BaseInfo> request) {
        // A null callback means onDestory has run, so the request is dropped instead of executed.
        if (callback != null)
            request.execute(new CommentSubmitCallback(this, BaseInfo.class));
    }
}
