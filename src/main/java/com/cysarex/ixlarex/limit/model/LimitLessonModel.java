package com.cysarex.ixlarex.limit.model;

import c.e.a.c_2;

import com.cysarex.ixlarex.info.LimitLessonInfo;
import com.cysarex.ixlarex.limit.contract.LimitLessonContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class LimitLessonModel extends BaseModel implements LimitLessonContract.LimitLessonRepository {

    @Override
    public void requestLessons(int page, boolean isGrabbing, int videoType, BaseCallback<LimitLessonInfo> callback) {
        // Pages hold 10 entries; type is 1 for grabbing, 0 for upcoming; video_type is empty when
        // videoType is -1.
        c_2.b("http://www.mall.example/mall/appvideo/time_class.do")
                .a(mActivity)
                .a("pageno", page)
                .a("video_type", videoType == -1 ? "" : videoType + "")
                .a("ShowCount", 10)
                .a("type", isGrabbing ? 1 : 0)
                .a(new LimitLessonRequestCallback(this, LimitLessonInfo.class, callback));
    }

}
