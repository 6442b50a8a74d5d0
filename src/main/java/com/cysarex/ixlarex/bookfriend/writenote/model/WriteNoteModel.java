package com.cysarex.ixlarex.bookfriend.writenote.model;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import com.cysarex.ixlarex.bookfriend.writenote.contract.WriteNoteContract;
import com.cysarex.ixlarex.info.PlateInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;
import com.cysarex.libcommon.mvp.BaseResultInfo;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WriteNoteModel extends BaseModel implements WriteNoteContract.Model {

    public Handler uiHandler = new UploadHandler(this);
    BaseCallback<BaseResultInfo> callback;

    private final ExecutorService compressExecutor = Executors.newSingleThreadExecutor();

    @Override
    public void onDestory() {
        super.onDestory();
        // Pending compression tasks and queued requests are dropped, and with the callback gone
        // sendRequest no longer sends the request of a compression that was running.
        compressExecutor.shutdownNow();
        uiHandler.removeCallbacksAndMessages(null);
        callback = null;
    }

    @Override
    public void loadPlates(BaseCallback<PlateInfo> callback) {
        OkGo.<PlateInfo>get("https://www.mall.example/mall/app_usernews/catlist.do").tag(mActivity)
                .execute(new PlateCallback(this, PlateInfo.class, callback));
    }

    @Override
    public void publishNote(List<String> path, String plate, String content, BaseCallback<BaseResultInfo> callback) {
        PostRequest<BaseResultInfo> request = OkGo.<BaseResultInfo>post("https://www.mall.example/mall/app_usernews/yz_publish_news.do")
                .tag(mActivity)
                .params("cat_id", plate)
                .isMultipart(true)
                .params("content", content);
        // Only one callback is held, so a second publish before the first finishes replaces it.
        this.callback = callback;
        // PublishCallback dismisses this dialog on success or error.
        showDialog();
        // With images, sending waits for compression on compressExecutor, which hands the
        // request back through uiHandler. Without images, the request goes out at once. path
        // must not be null.
        if (path.size() > 0) {
            compressExecutor.execute(new CompressImagesTask(this, path, request));
        } else {
            sendRequest(request);
        }

    }

    final void sendRequest(PostRequest<BaseResultInfo> request) {
        if (callback != null)
            request.execute(new PublishCallback(this, BaseResultInfo.class));
    }
}
