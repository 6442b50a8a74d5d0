/*
 * Shows a page of a gift's comments on the view together with the star filter type it was
 * requested with. Failures go to onErrorLoadingList, as with the other list loads.
 */
package com.cysarex.ixlarex.main.mine.comment.presenter;

import com.cysarex.ixlarex.info.GoodsCommentListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

/**
 * 赠品评论回调
 */
class GoodsCommentListViewCallback implements BaseCallback<GoodsCommentListInfo> {

    final CommentPresenter presenter;
    final int type;

    GoodsCommentListViewCallback(CommentPresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onSuccess(GoodsCommentListInfo response) {
        presenter.getView().showGoodsComments(response, type);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.getView().onErrorLoadingList(throwable);
    }
}
