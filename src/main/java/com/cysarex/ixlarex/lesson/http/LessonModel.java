/*
 * Issues the lesson screen's network requests with OkGo. Each method builds a GET or POST with
 * form parameters, tags it with mActivity from BaseModel, and executes it with a callback that
 * parses the response into the expected info class and forwards it to the caller's BaseCallback.
 * Methods return at once, and results arrive only through that callback. The two payment calls,
 * setMoney and saveShopClass, use DialogCallback subclasses built with the activity; all others
 * use plain JsonCallback subclasses.
 */
package com.cysarex.ixlarex.lesson.http;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.cysarex.ixlarex.info.GiveMoenyListInfo;
import com.cysarex.ixlarex.info.LessonCommentInfo;
import com.cysarex.ixlarex.info.LessonCompeleteInfo;
import com.cysarex.ixlarex.info.LessonInfo;
import com.cysarex.ixlarex.info.LessonNoteListInfo;
import com.cysarex.ixlarex.lesson.contract.GiveMoneyContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;
import com.cysarex.libcommon.mvp.BaseResultInfo;

public class LessonModel extends BaseModel implements GiveMoneyContract.LessonApi {

    @Override
    public void submitNote(int bwVideoId, boolean isAddNote, String content, BaseCallback<BaseResultInfo> callback) {
        // isAddNote picks the endpoint: true posts to the add-note path, false to the
        // video-comment path. Both get the same two parameters and the same callback class, so the
        // caller receives a BaseResultInfo either way.
        String url = isAddNote ? "http://www.mall.example/api/appvideo/yz_addnote.do" : "http://www.mall.example/api/appvideo/yz_video_comment.do";
        // Tagging every request with mActivity groups them under that activity, so they can be
        // cancelled together through OkGo by that tag.
        PostRequest<BaseResultInfo> request = OkGo.<BaseResultInfo>post(url).tag(mActivity)
                .params("bwvideo_id", bwVideoId)
                .params("content", content);
        request.execute(new AddNoteCallback(this, BaseResultInfo.class, callback));
    }

    /**
     * 获取视频笔记列表
     */
    @Override
    public void getNoteList(int videoId, int pageIndex, BaseCallback<LessonNoteListInfo> callback) {
        // Pages hold a fixed 10 entries, and pageIndex is sent unchanged as pageno, so which
        // number is the first page is settled between caller and server.
        GetRequest<LessonNoteListInfo> request = OkGo.<LessonNoteListInfo>get("http://www.mall.example/api/appvideo/yz_addnote_list.do").tag(mActivity)
                .params("bwvideo_id", videoId)
                .params("pageno", pageIndex)
                .params("showCount", 10);
        request.execute(new NoteListCallback(this, LessonNoteListInfo.class, callback));
    }

    @Override
    public void getCommentList(int videoId, int pageIndex, BaseCallback<LessonCommentInfo> callback) {
        // Same paging as getNoteList, 10 per page with pageno passed through, but against the
        // comment list endpoint.
        GetRequest<LessonCommentInfo> request = OkGo.<LessonCommentInfo>get("http://www.mall.example/api/appvideo/yz_comment_more.do").tag(mActivity)
                .params("bwvideo_id", videoId)
                .params("pageno", pageIndex)
                .params("showCount", 10);
        request.execute(new LessonCommentCallback(this, LessonCommentInfo.class, callback));
    }

    /**
     * 收藏视频
     */
    @Override
    public void collectVideo(int bwVideoId, int type, BaseCallback<BaseResultInfo> callback) {
        // type is forwarded unchanged beside the video id; this method does not interpret it.
        PostRequest<BaseResultInfo> request = OkGo.<BaseResultInfo>post("http://www.mall.example/api/appvideo/yz_video_collect").tag(mActivity)
                .params("bwvideo_id", bwVideoId)
                .params("type", type);
        request.execute(new CollectCallback(this, BaseResultInfo.class, callback));
    }

    @Override
    public void getCompleteInfo(String videoId, BaseCallback<LessonCompeleteInfo> callback) {
        // videoId is a String here, unlike the int ids of the other calls, and is posted as given.
        PostRequest<LessonCompeleteInfo> request = OkGo.<LessonCompeleteInfo>post("http://www.mall.example/api/appvideo/yz_getpoint.do").tag(mActivity)
                .params("bwvideo_id", videoId);
        request.execute(new LessonCompleteCallback(this, LessonCompeleteInfo.class, callback));
    }

    @Override
    public void getGiveMoneyList(BaseCallback<GiveMoenyListInfo> callback) {
        // The only request without parameters, so the list does not depend on any video.
        GetRequest<GiveMoenyListInfo> request = OkGo.<GiveMoenyListInfo>get("http://www.mall.example/api/appvideo/app_sendbdlist.do").tag(mActivity);
        request.execute(new GiveMoneyListCallback(this, GiveMoenyListInfo.class, callback));
    }

    @Override
    public void getLessonDetail(int pageIndex, int videoId, BaseCallback<LessonInfo> callback) {
        // Parameter order is page first, video second, the reverse of getNoteList and
        // getCommentList, so callers must not swap the two ints.
        GetRequest<LessonInfo> request = OkGo.<LessonInfo>get("http://www.mall.example/api/appvideo/yz_video_datail.do").tag(mActivity)
                .params("pageno", pageIndex)
                .params("bwvideo_id", videoId);
        request.execute(new LessonInfoCallback(this, LessonInfo.class, callback));
    }

    @Override
    public void setMoney(double money, String bwVideoId, String payPassword, BaseCallback<BaseResultInfo> callback) {
        // The amount is cast to int before sending, dropping any fraction toward zero: 12.9 goes
        // out as 12 and -3.5 as -3.
        PostRequest<BaseResultInfo> request = OkGo.<BaseResultInfo>post("https://www.mall.example/api/appvideo/yz_setmoney.do").tag(mActivity)
                .params("bwvideo_id", bwVideoId)
                .params("money", (int) money)
                .params("pay_password", payPassword);
        // Unlike the list and note calls, this callback also receives the activity, as
        // DialogCallback requires.
        request.execute(new SetMoneyCallback(this, mActivity, BaseResultInfo.class, callback));
    }

    @Override
    public void saveShopClass(int bwVideoId, int videoType, String payPassword, double money, BaseCallback<BaseResultInfo> callback) {
        // Money is truncated the same way as in setMoney, so 5.99 is sent as 5; videoType goes
        // along as video_type.
        PostRequest<BaseResultInfo> request = OkGo.<BaseResultInfo>post("https://www.mall.example/api/appvideo/yz_saveshopclass.do").tag(mActivity)
                .params("bwvideo_id", bwVideoId)
                .params("video_type", videoType)
                .params("pay_password", payPassword)
                .params("money", (int)money);
        request.execute(new SaveShopClassCallback(this, mActivity, BaseResultInfo.class, callback));
    }
}
