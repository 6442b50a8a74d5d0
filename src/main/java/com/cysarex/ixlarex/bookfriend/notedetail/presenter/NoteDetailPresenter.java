/*
 * Presenter for the note detail screen. Each view request is passed to the NoteDetailModel along
 * with a new callback object that holds this presenter. That callback later pushes the result or
 * error back to the view through getView(). The presenter keeps no state of its own beyond what
 * BasePresenter provides.
 */
package com.cysarex.ixlarex.bookfriend.notedetail.presenter;

import android.text.TextUtils;

import com.cysarex.ixlarex.bookfriend.notedetail.contract.NoteDetailContract;
import com.cysarex.ixlarex.bookfriend.notedetail.model.NoteDetailModel;
import com.cysarex.libcommon.mvp.BasePresenter;

public class NoteDetailPresenter
        extends BasePresenter<NoteDetailModel, NoteDetailContract.View2>
        implements NoteDetailContract.Presenter {


    public static final int ACTION_REPLY = 1;
    public static final int ACTION_LIKE = 2;
    public static final int ACTION_CANCEL_LIKE = 3;
    public static final int ACTION_REPORT = 4;
    public static final int ACTION_DELETE = 5;

    public NoteDetailPresenter(NoteDetailContract.View2 view) {
        super(view);
    }

    @Override
    public void removeNews(int newsId) {
        getModel().removeNews(newsId, new CodeResultCallback(this));
    }

    @Override
    public void loadComplainReasons() {
        getModel().loadComplainReasons(new ComplainCallback(this));
    }

    @Override
    public void addReply(int newsId, int parentId, int replyTo, String comment) {
        // A null or empty comment is rejected here with a toast and no request is sent. A comment
        // made only of whitespace is not empty, so it still goes through.
        if (TextUtils.isEmpty(comment)) {
            showToast("写点什么吧");
            return;
        }
        getModel().addReply(newsId, parentId, replyTo, comment, new PublishCommentCallback(this));
    }

    @Override
    public void likeNews(int newsId, int isLiked) {
        getModel().loadNoteDetail(newsId, isLiked, new NoteDetailCallback(this));
    }

    @Override
    public void likeComment(int commentId, int resultCode) {
        // The same resultCode goes to the model and to the callback, and the callback hands it
        // back to the view on success.
        getModel().like(commentId, resultCode, new IndexedResultCallback(this, resultCode));
    }

    @Override
    public void reportNews(String newsId, String type, int replyId) {
        getModel().reportNews(newsId, type, replyId, new ReportCallback(this));
    }
}
