/*
 * Performs the note detail screen's network work with OkGo. Each method builds a GET or POST to
 * the note service, attaches form parameters, and executes it with a callback subclass that wraps
 * the caller's BaseCallback. The report, reply, remove and complaint-reason requests use dialog
 * callbacks given mActivity from BaseModel, while detail loading and likes use plain JSON
 * callbacks. Every request except likes is tagged with mActivity, which lets OkGo cancel them
 * together by that tag.
 */
package com.cysarex.ixlarex.bookfriend.notedetail.model;

import com.cysarex.ixlarex.bookfriend.notedetail.contract.NoteDetailContract;
import com.cysarex.ixlarex.info.ComplainInfo;
import com.cysarex.ixlarex.info.NoteDetailInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;
import com.cysarex.libcommon.mvp.BaseResultInfo;

public class NoteDetailModel extends BaseModel implements NoteDetailContract.Model {


    @Override
    public void reportNews(String reasonId, String otherComplainReason, int newsId, BaseCallback<BaseResultInfo> baseCallback) {
        // Each params call returns the builder's generic type, hence the casts back to
        // PostRequest. The empty boolean array fills the varargs replace flag and leaves it at its
        // default. The chosen reason id is sent as content and the free-text reason as
        // type_content.
        com.lzy.okgo.request.PostRequest postRequest = (com.lzy.okgo.request.PostRequest) ((com.lzy.okgo.request.PostRequest) ((com.lzy.okgo.request.PostRequest) ((com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post("https://api.shop.example/app/app_usernews/yz_accusation.do")
                .tag(mActivity)).params("news_id", newsId, new boolean[0])).params("content", reasonId, new boolean[0]))
                .params("type_content", otherComplainReason, new boolean[0]);

        postRequest.execute(new ReportNewsCallback(this, mActivity, BaseResultInfo.class, baseCallback));
    }

    @Override
    public void addReply(int commentId, int newsId, int userId, String replyContent, BaseCallback<BaseResultInfo> baseCallback) {
        // commentId is sent as parent_id and userId as comment_user_id.
        com.lzy.okgo.request.PostRequest postRequest = (com.lzy.okgo.request.PostRequest) ((com.lzy.okgo.request.PostRequest) ((com.lzy.okgo.request.PostRequest) ((com.lzy.okgo.request.PostRequest) ((com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post("https://api.shop.example/app/app_usernews/yz_add_comment.do")
                .tag(mActivity)).params("content", replyContent, new boolean[0])).params("news_id", newsId, new boolean[0]))
                .params("parent_id", commentId, new boolean[0])).params("comment_user_id", userId, new boolean[0]);

        postRequest.execute(new AddReplyCallback(this, mActivity, BaseResultInfo.class,baseCallback));
    }

    @Override
    public void removeNews(int newsId, BaseCallback<BaseResultInfo> baseCallback) {
        com.lzy.okgo.request.PostRequest postRequest = (com.lzy.okgo.request.PostRequest) ((com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post("https://api.shop.example/app/app_usernews/yz_remove_news.do")
                .tag(mActivity)).params("news_id", newsId, new boolean[0]);

        postRequest.execute(new RemoveNewsCallback(this, mActivity, BaseResultInfo.class,baseCallback));
    }

    @Override
    public void loadNoteDetail(int currentPage, int newsId, BaseCallback<NoteDetailInfo> baseCallback) {
        // currentPage is sent alongside news_id, so one note can be fetched page by page.
        com.lzy.okgo.request.GetRequest request = (com.lzy.okgo.request.GetRequest) ((com.lzy.okgo.request.GetRequest) ((com.lzy.okgo.request.GetRequest) com.lzy.okgo.OkGo.get("https://api.shop.example/app/app_usernews/comment_detail.do")
                .tag(mActivity)).params("news_id", newsId, new boolean[0])).params("currentPage", currentPage, new boolean[0]);
        request.execute(new NoteDetailCallback(this, NoteDetailInfo.class, baseCallback));


    }

    @Override
    public void loadComplainReasons(BaseCallback<ComplainInfo> baseCallback) {
        com.lzy.okgo.request.GetRequest request = (com.lzy.okgo.request.GetRequest) com.lzy.okgo.OkGo.get("https://api.shop.example/app/app_usernews/yz_reason_list.do")
                .tag(mActivity);

        request.execute(new ComplainReasonCallback(this, mActivity, ComplainInfo.class, baseCallback));
    }

    // type 2 likes a comment, any other type likes the note itself
    @Override
    public void like(int id,int type, BaseCallback<BaseResultInfo> baseCallback) {
        // For example, like(15, 2, cb) posts comment_id=15 to the comment endpoint, while like(15,
        // 1, cb) posts news_id=15 to the note endpoint. This request carries no activity tag.
        com.lzy.okgo.request.PostRequest postRequest = (com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post(type==2? "https://api.shop.example/app/app_usernews/yz_comment_likes.do"
                : "https://api.shop.example/app/app_usernews/yz_likes.do")
                .params(type==2?"comment_id":"news_id",id, new boolean[0]);

        postRequest.execute(new LikeCallback(this, BaseResultInfo.class, baseCallback));
    }
}
