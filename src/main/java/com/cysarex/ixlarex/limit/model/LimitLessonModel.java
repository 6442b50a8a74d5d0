/*
 * Fetches one page of limited-sale lessons with an OkGo GET request and hands the outcome to the
 * caller's callback through a LimitLessonRequestCallback.
 */
package com.cysarex.ixlarex.limit.model;

import com.lzy.okgo.OkGo;

import com.cysarex.ixlarex.info.LimitLessonInfo;
import com.cysarex.ixlarex.limit.contract.LimitLessonContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class LimitLessonModel extends BaseModel implements LimitLessonContract.LimitLessonRepository {

    @Override
    public void requestLessons(int page, boolean isGrabbing, int videoType, BaseCallback<LimitLessonInfo> callback) {
        OkGo.get("http://www.mall.example/mall/appvideo/time_class.do")
                .tag(mActivity)
                .params("pageno", page)
                .params("video_type", videoType == -1 ? "" : videoType + "")
                .params("ShowCount", 10)
                .params("type", isGrabbing ? 1 : 0)
                .execute(new LimitLessonRequestCallback(this, LimitLessonInfo.class, callback));
    }

}
