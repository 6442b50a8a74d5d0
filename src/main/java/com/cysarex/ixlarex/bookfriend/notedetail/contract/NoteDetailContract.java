/*
 * Groups the three MVP roles of the note detail screen. The view receives complaint reasons,
 * generic success results with an int type, and the loaded note. The presenter exposes the user
 * actions, and the model performs each request and reports back through a BaseCallback typed to
 * its response.
 */
package com.cysarex.ixlarex.bookfriend.notedetail.contract;

import com.cysarex.ixlarex.info.ComplainInfo;
import com.cysarex.ixlarex.info.NoteDetailInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.cysarex.libcommon.mvp.BaseView;

public interface NoteDetailContract {

    interface View2 extends BaseView {
        void showComplainReasons(ComplainInfo info);
        void onSucceed(BaseResultInfo info, int type);
        void showNoteDetail(NoteDetailInfo noteDetailInfo);
    }

    interface Presenter {
        void reportNews(String reasonId, String otherComplainReason, int newsId);
        void addReply(int newsId, int commentId, int userId, String replyContent);
        void removeNews(int newsId);
        void likeNews(int newsId, int type);
        void likeComment(int commentId, int type);
        void loadComplainReasons();

    }

    interface Model {
        void reportNews(String reasonId, String otherComplainReason, int newsId,BaseCallback<BaseResultInfo> baseCallback);
        /**
         * Takes commentId before newsId, the reverse of Presenter.addReply, so a presenter has to
         * swap them when forwarding.
         */
        void addReply(int commentId, int newsId, int userId, String replyContent,BaseCallback<BaseResultInfo> baseCallback);
        void removeNews(int newsId,BaseCallback<BaseResultInfo> baseCallback);
        void loadNoteDetail(int currentPage,int newsId,BaseCallback<NoteDetailInfo> baseCallback);
        void loadComplainReasons(BaseCallback<ComplainInfo> baseCallback);
        /**
         * One method serves both note likes and comment likes; the type value chooses between
         * them.
         */
        void like(int id,int type,BaseCallback<BaseResultInfo> baseCallback);

    }

}
