/*
 * Builds the three GET requests behind the video and music screens with OkGo. Each result goes to
 * a callback wrapper that pairs the expected info class with the caller's BaseCallback. Every
 * request is tagged with mActivity, the field inherited from BaseModel. The two paged requests ask
 * for 10 items per page.
 */
package com.cysarex.ixlarex.videoormusic.model;

import com.cysarex.ixlarex.info.VideoOrMusicHotListInfo;
import com.cysarex.ixlarex.info.VideoOrMusicKindInfo;
import com.cysarex.ixlarex.info.VideoOrMusicListInfo;
import com.cysarex.ixlarex.videoormusic.contract.VideoOrMusicContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class VideoOrMusicModel extends BaseModel implements VideoOrMusicContract.Model {
    // 热门课程页面的数据
    @Override
    public void loadHotList(int pageNo, int videoType, int isVip, BaseCallback<VideoOrMusicHotListInfo> callback) {
        // This signature takes pageNo before videoType, unlike loadKindList. The isVip argument is
        // sent as sivip.
        com.lzy.okgo.request.GetRequest get = com.lzy.okgo.OkGo.get("http://www.mall.example/app/appvideo/hostvideo_more.do")
                .tag(mActivity)
                .params("video_type", videoType)
                .params("pageno", pageNo)
                .params("sivip", isVip)
                .params("showCount", 10);
        get.execute(new VideoOrMusicHotListCallback(this, VideoOrMusicHotListInfo.class, callback));
    }


    // 类目列表页列表的数据
    @Override
    public void loadKindList(int videoType, int pageNo, String classId, BaseCallback<VideoOrMusicKindInfo> callback) {
        // classId is sent as ZD_ID, and the page size is fixed at 10, as in loadHotList.
        com.lzy.okgo.request.GetRequest get = com.lzy.okgo.OkGo.get("http://www.mall.example/app/appvideo/video_type.do")
                .tag(mActivity)
                .params("video_type", videoType)
                .params("ZD_ID", classId)
                .params("pageno", pageNo)
                .params("showCount", 10);
        get.execute(new VideoOrMusicKindCallback(this, VideoOrMusicKindInfo.class, callback));
    }

    // 初始化页面的数据
    @Override
    public void loadList(int videoType, int isVip, BaseCallback<VideoOrMusicListInfo> callback) {
        // The index request has no paging parameters, only the type and the VIP flag.
        com.lzy.okgo.request.GetRequest get = com.lzy.okgo.OkGo.get("http://www.mall.example/app/appvideo/video_index.do")
                .tag(mActivity)
                .params("video_type", videoType)
                .params("sivip", isVip);
        get.execute(new VideoOrMusicListCallback(this, VideoOrMusicListInfo.class, callback));
    }
}
