/*
 * Sends profile edits and loads the user's info over HTTP through OkGo, tagging each request with
 * the activity. Text fields are posted at once with an update callback. The avatar path instead
 * shows a dialog, keeps the caller's callback and hands the file and request to a single-thread
 * executor. The handler runs a queued request only while that callback is still held. onDestory
 * stops the executor, drops pending handler messages and clears the callback.
 */
package com.cysarex.ixlarex.main.mine.personal.model;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import com.cysarex.ixlarex.info.UserInfo;
import com.cysarex.ixlarex.main.mine.personal.contract.UserInfoContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;
import com.cysarex.libcommon.mvp.BaseResultInfo;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PersonalModel extends BaseModel implements UserInfoContract.UserInfoModel {

    @SuppressLint("HandlerLeak")
    public Handler handler = new UploadHandler(PersonalModel.this);
    BaseCallback<BaseResultInfo> callback;
    private final ExecutorService compressExecutor = Executors.newSingleThreadExecutor();

    // request keys by type (1-based); the empty last entry marks the avatar upload
    private String[] fieldNames = {"name","remark","sex","birthday",""};

    @Override
    public void onDestory() {
        super.onDestory();
        // shutdownNow interrupts a running compression task and discards any queued ones.
        compressExecutor.shutdownNow();
        handler.removeCallbacksAndMessages(null);
        callback = null;
    }

    @Override
    public void uploadAvatar(String code, int type, File file, BaseCallback<BaseResultInfo> task) {
        // type must be 1 to 5: for example, type 2 maps to "remark" and type 5 to the final entry;
        // any other value throws ArrayIndexOutOfBoundsException.
        String key = fieldNames[type - 1];
        PostRequest request = (PostRequest) OkGo.<BaseResultInfo>post(type == 5?"http://www.shop.example/shop/appuser/yz_edit_headimg.do":"http://www.shop.example/shop/appuser/yz_editInfo.do").tag(mActivity);
        // Only type 5 has an empty key, so only it takes the upload path.
        if (TextUtils.isEmpty(key)) {
            showDialog();
            // Kept so UploadHandler can tell the upload is still wanted; onDestory sets it back to
            // null.
            callback = task;
            compressExecutor.execute(new ImageUploadTask(this, file,request));
        } else {
            request.params(key, code, new boolean[0]);
            request.execute(new UpdateInfoCallback(this, mActivity, BaseResultInfo.class, task));
        }
    }

    @Override
    public void fetchUserInfo(BaseCallback<UserInfo> callback) {
        GetRequest request = (GetRequest) OkGo.get("http://www.shop.example/shop/appuser/yz_info.do").tag(mActivity);
        request.execute(new UserInfoCallback(this, mActivity, UserInfo.class, callback));
    }
}
