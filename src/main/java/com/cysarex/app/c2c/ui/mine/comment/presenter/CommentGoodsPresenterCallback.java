/*
 * Routes one page of commentable goods to the paged view and keeps the page number the page was
 * requested for.
 */
package com.cysarex.app.c2c.ui.mine.comment.presenter;

import com.cysarex.app.c2c.info.CommentGoodsListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class CommentGoodsPresenterCallback implements BaseCallback<CommentGoodsListInfo> {

    final CommentGoodsPresenterImpl presenter;

    final int page;

    CommentGoodsPresenterCallback(CommentGoodsPresenterImpl presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(CommentGoodsListInfo info) {
        // A total of zero clears the view instead of loading; for example, page 1 with totalResult
        // 0 calls clearData, while page 2 with totalResult 25 passes that page's result list and 2
        // to onDataLoaded.
        if (info.result.totalResult == 0)
            presenter.getView().clearData();
        else
            presenter.getView().onDataLoaded(info.result.result, page);
    }

    @Override
    public void onError(Throwable error) {
        presenter.getView().onError(error);
    }
}
