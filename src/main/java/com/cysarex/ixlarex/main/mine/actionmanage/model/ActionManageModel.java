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
        c.e.a.k.f_2 postRequest = (c.e.a.k.f_2) ((c.e.a.k.f_2) ((c.e.a.k.f_2) c.e.a.c_2.f(url).a(this.mActivity)).a(params, new boolean[0])).b(true);
        if (imageFile != null) {
            postRequest.a("image", com.nanchen.compresshelper.d_2.a(this.mActivity).b(imageFile));
        }
        postRequest.a(new UploadCallback(this, this.mActivity, BaseResultInfo.class, baseCallback));
    }

    @Override
    public void deleteActivity(int activityId, BaseCallback<BaseResultInfo> baseCallback) {
        ((c.e.a.k.f_2) ((c.e.a.k.f_2) c.e.a.c_2.f("http://www.mall.example/api/app_activity/yz_remove_activity.do").a(this.mActivity)).a("activity_id", activityId, new boolean[0])).a(new DeleteActivityCallback(this, this.mActivity, BaseResultInfo.class, baseCallback));
    }

    @Override
    public void getActionDetail(int activityId, BaseCallback<ActionDetailInfo> baseCallback) {
        ((c.e.a.k.b_2) ((c.e.a.k.b_2) c.e.a.c_2.b("http://www.mall.example/api/app_activity/activity_detail.do").a(this.mActivity)).a("activity_id", activityId, new boolean[0])).a(new ActionDetailCallback(this, this.mActivity, ActionDetailInfo.class, baseCallback));
    }

    @Override
    public void getActionList(int state, int pageNum, BaseCallback<ActionManageListInfo> baseCallback) {
        ((c.e.a.k.b_2) ((c.e.a.k.b_2) ((c.e.a.k.b_2) c.e.a.c_2.b("http://www.mall.example/api/app_activity/yz_user_act.do").a(this.mActivity)).a("state", state, new boolean[0])).a("currentPage", pageNum, new boolean[0])).a(new ActionListCallback(this, ActionManageListInfo.class, baseCallback));
    }

    @Override
    public void deleteShow(int showId, BaseCallback<BaseResultInfo> baseCallback) {
        ((c.e.a.k.f_2) ((c.e.a.k.f_2) c.e.a.c_2.f("http://www.mall.example/api/app_activity/yz_delete_Show.do").a(this.mActivity)).a("show_id", showId, new boolean[0])).a(new DeleteShowCallback(this, this.mActivity, BaseResultInfo.class, baseCallback));
    }
}
