/*
 * Declares the model, presenter and view roles for showing one comment's detail: the presenter
 * asks the model by comment id, and the loaded detail info is handed to the view through
 * showDetail.
 */
package com.cysarex.app.c2c.ui.mine.comment.contract;

import com.cysarex.app.c2c.info.C2CCommentDetailInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseView;

/**
 * 评论详情
 */
public interface CommentDetailContract {

    interface CommentDetailModel {
        void loadDetail(int commentId, BaseCallback<C2CCommentDetailInfo> callback);
    }

    interface CommentDetailPresenter {
        void requestDetail(int commentId);
    }

    interface CommentDetailView extends BaseView {
        void showDetail(C2CCommentDetailInfo detailInfo);
    }
}
