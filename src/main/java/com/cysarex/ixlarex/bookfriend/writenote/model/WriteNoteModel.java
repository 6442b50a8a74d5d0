package com.cysarex.ixlarex.bookfriend.writenote.model;

import android.os.Handler;

import c.e.a.c_2;
import c.e.a.k.f_2;

import com.cysarex.ixlarex.bookfriend.writenote.contract.WriteNoteContract;
import com.cysarex.ixlarex.info.PlateInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;
import com.cysarex.libcommon.mvp.BaseResultInfo;

import java.util.List;

public class WriteNoteModel extends BaseModel implements WriteNoteContract.Model {

    public Handler uiHandler = new UploadHandler(this);
    BaseCallback<BaseResultInfo> callback;

    @Override
    public void onDestory() {
        super.onDestory();
        // Pending compression tasks and queued requests are dropped before the handler is nulled,
        // so none runs later.
        uiHandler.removeCallbacksAndMessages(null);
        callback = null;
        uiHandler = null;
    }

    @Override
    public void loadPlates(BaseCallback<PlateInfo> callback) {
        c_2.<PlateInfo>b("https://www.mall.example/mall/app_usernews/catlist.do").a(mActivity)
                .a(new PlateCallback(this, PlateInfo.class, callback));
    }

    @Override
    public void publishNote(List<String> path, String plate, String content, BaseCallback<BaseResultInfo> callback) {
        f_2<BaseResultInfo> request = c_2.<BaseResultInfo>f("https://www.mall.example/mall/app_usernews/yz_publish_news.do")
                .a(mActivity)
                .a("cat_id", plate)
                .b(true)
                .a("content", content);
        // Only one callback is held, so a second publish before the first finishes replaces it.
        this.callback = callback;
        // PublishCallback dismisses this dialog on success or error.
        showDialog();
        // With images, sending waits for compression through uiHandler. Without images, the
        // request goes out at once. path must not be null.
        if (path.size() > 0) {
            uiHandler.post(new CompressImagesTask(this, path, request));
        } else {
            sendRequest(request);
        }

    }

    final void sendRequest(f_2<BaseResultInfo> request) {
        request.a(new PublishCallback(this, BaseResultInfo.class));
    }
}
