/*
 * Implements the activity-management network calls with OkGo. Every request is tagged with the
 * model's activity so it can be cancelled by that tag, and each builds its own endpoint and
 * parameters. Each request is handed a small callback subclass that carries the result class and
 * the caller's BaseCallback. Deletes and uploads are POSTs and detail and list are GETs; only the
 * list request uses a callback built without the Activity.
 */
package com.cysarex.ixlarex.main.mine.actionmanage.model;

import com.cysarex.ixlarex.info.ActionDetailInfo;
import com.cysarex.ixlarex.info.ActionManageListInfo;
import com.cysarex.ixlarex.main.mine.actionmanage.contract.ActionManageContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;
import com.cysarex.libcommon.mvp.BaseResultInfo;

import java.io.File;
import java.util.Map;

public class ActionManageModel extends BaseModel implements ActionManageContract.ActionManageApi {
    @Override
    public void uploadActivity(Map<String, String> params, File imageFile, String url, BaseCallback<BaseResultInfo> baseCallback) {
        // Form params are added first and multipart is forced, so the request is sent as multipart
        // even when no image is attached.
        com.lzy.okgo.request.PostRequest postRequest = (com.lzy.okgo.request.PostRequest) ((com.lzy.okgo.request.PostRequest) ((com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(url).tag(this.mActivity)).params(params, new boolean[0])).isMultipart(true);
        if (imageFile != null) {
            // The image is compressed with CompressHelper before it is attached under the "image"
            // field, so the server receives the compressed copy, not the original file.
            postRequest.params("image", com.nanchen.compresshelper.CompressHelper.getDefault(this.mActivity).compressToFile(imageFile));
        }
        // The result is delivered as BaseResultInfo to the caller's callback through
        // UploadCallback.
        postRequest.execute(new UploadCallback(this, this.mActivity, BaseResultInfo.class, baseCallback));
    }

    @Override
    public void deleteActivity(int activityId, BaseCallback<BaseResultInfo> baseCallback) {
        ((com.lzy.okgo.request.PostRequest) ((com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post("http://www.mall.example/api/app_activity/yz_remove_activity.do").tag(this.mActivity)).params("activity_id", activityId, new boolean[0])).execute(new DeleteActivityCallback(this, this.mActivity, BaseResultInfo.class, baseCallback));
    }

    @Override
    public void getActionDetail(int activityId, BaseCallback<ActionDetailInfo> baseCallback) {
        ((com.lzy.okgo.request.GetRequest) ((com.lzy.okgo.request.GetRequest) com.lzy.okgo.OkGo.get("http://www.mall.example/api/app_activity/activity_detail.do").tag(this.mActivity)).params("activity_id", activityId, new boolean[0])).execute(new ActionDetailCallback(this, this.mActivity, ActionDetailInfo.class, baseCallback));
    }

    /**
     * The server expects the page number under the name "currentPage", not pageNum.
     */
    @Override
    public void getActionList(int state, int pageNum, BaseCallback<ActionManageListInfo> baseCallback) {
        ((com.lzy.okgo.request.GetRequest) ((com.lzy.okgo.request.GetRequest) ((com.lzy.okgo.request.GetRequest) com.lzy.okgo.OkGo.get("http://www.mall.example/api/app_activity/yz_user_act.do").tag(this.mActivity)).params("state", state, new boolean[0])).params("currentPage", pageNum, new boolean[0])).execute(new ActionListCallback(this, ActionManageListInfo.class, baseCallback));
    }

    @Override
    public void deleteShow(int showId, BaseCallback<BaseResultInfo> baseCallback) {
        ((com.lzy.okgo.request.PostRequest) ((com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post("http://www.mall.example/api/app_activity/yz_delete_Show.do").tag(this.mActivity)).params("show_id", showId, new boolean[0])).execute(new DeleteShowCallback(this, this.mActivity, BaseResultInfo.class, baseCallback));
    }
}
