package com.cysarex.ixlarex.bookfriend.notedetail.model;

import com.cysarex.ixlarex.bookfriend.notedetail.contract.NoteDetailContract;
import com.cysarex.ixlarex.info.ComplainInfo;
import com.cysarex.ixlarex.info.NoteDetailInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;
import com.cysarex.libcommon.mvp.BaseResultInfo;

/**
 * Builds one request per contract call against the app_usernews endpoints. Every call except like
 * attaches mActivity.
 */
public class NoteDetailModel extends BaseModel implements NoteDetailContract.Model {


    @Override
    public void reportNews(String reasonId, String otherComplainReason, int newsId, BaseCallback<BaseResultInfo> baseCallback) {
        // The chosen reason id goes out as "content" and the free-text reason as "type_content".
        c.e.a.k.f_2 postRequest = (c.e.a.k.f_2) ((c.e.a.k.f_2) ((c.e.a.k.f_2) ((c.e.a.k.f_2) c.e.a.c_2.f("https://api.shop.example/app/app_usernews/yz_accusation.do")
                .a(mActivity)).a("news_id", newsId, new boolean[0])).a("content", reasonId, new boolean[0]))
                .a("type_content", otherComplainReason, new boolean[0]);

        postRequest.a(new ReportNewsCallback(this, mActivity, BaseResultInfo.class, baseCallback));
    }

    @Override
    public void addReply(int commentId, int newsId, int userId, String replyContent, BaseCallback<BaseResultInfo> baseCallback) {
        // The comment being answered goes out as "parent_id" and the user id as "comment_user_id".
        c.e.a.k.f_2 postRequest = (c.e.a.k.f_2) ((c.e.a.k.f_2) ((c.e.a.k.f_2) ((c.e.a.k.f_2) ((c.e.a.k.f_2) c.e.a.c_2.f("https://api.shop.example/app/app_usernews/yz_add_comment.do")
                .a(mActivity)).a("content", replyContent, new boolean[0])).a("news_id", newsId, new boolean[0]))
                .a("parent_id", commentId, new boolean[0])).a("comment_user_id", userId, new boolean[0]);

        postRequest.a(new AddReplyCallback(this, mActivity, BaseResultInfo.class,baseCallback));
    }

    @Override
    public void removeNews(int newsId, BaseCallback<BaseResultInfo> baseCallback) {
        c.e.a.k.f_2 postRequest = (c.e.a.k.f_2) ((c.e.a.k.f_2) c.e.a.c_2.f("https://api.shop.example/app/app_usernews/yz_remove_news.do")
                .a(mActivity)).a("news_id", newsId, new boolean[0]);

        postRequest.a(new RemoveNewsCallback(this, mActivity, BaseResultInfo.class,baseCallback));
    }

    @Override
    public void loadNoteDetail(int currentPage, int newsId, BaseCallback<NoteDetailInfo> baseCallback) {
        // Only this request sends a page number; the other calls name the note or comment by id
        // alone.
        c.e.a.k.b_2 request = (c.e.a.k.b_2) ((c.e.a.k.b_2) ((c.e.a.k.b_2) c.e.a.c_2.b("https://api.shop.example/app/app_usernews/comment_detail.do")
                .a(mActivity)).a("news_id", newsId, new boolean[0])).a("currentPage", currentPage, new boolean[0]);
        request.a(new NoteDetailCallback(this, NoteDetailInfo.class, baseCallback));


    }

    @Override
    public void loadComplainReasons(BaseCallback<ComplainInfo> baseCallback) {
        c.e.a.k.b_2 request = (c.e.a.k.b_2) c.e.a.c_2.b("https://api.shop.example/app/app_usernews/yz_reason_list.do")
                .a(mActivity);

        request.a(new ComplainReasonCallback(this, mActivity, ComplainInfo.class, baseCallback));
    }

    // type 2 likes a comment, any other type likes the note itself
    @Override
    public void like(int id,int type, BaseCallback<BaseResultInfo> baseCallback) {
        // The type also picks the parameter name, comment_id or news_id, so the id must suit the
        // chosen endpoint. No activity is attached here.
        c.e.a.k.f_2 postRequest = (c.e.a.k.f_2) c.e.a.c_2.f(type==2? "https://api.shop.example/app/app_usernews/yz_comment_likes.do"
                : "https://api.shop.example/app/app_usernews/yz_likes.do")
                .a(type==2?"comment_id":"news_id",id, new boolean[0]);

        postRequest.a(new LikeCallback(this, BaseResultInfo.class, baseCallback));
    }
}
