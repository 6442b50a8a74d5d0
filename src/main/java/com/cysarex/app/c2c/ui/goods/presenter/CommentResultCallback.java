/*
 * Turns a comment-list response into view updates, using the page number saved when the request
 * was made. An empty total clears the list; otherwise the rows are handed over with that page.
 */
package com.cysarex.app.c2c.ui.goods.presenter;

import com.cysarex.app.c2c.info.C2CGoodsCommentsInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class CommentResultCallback implements BaseCallback<C2CGoodsCommentsInfo> {
    final CommentPresenter presenter;
    final int page;

    CommentResultCallback(CommentPresenter commentPresenter, int page) {
        this.presenter = commentPresenter;
        this.page = page;
    }

    @Override
    public void onSuccess(C2CGoodsCommentsInfo data) {
        // The check is on totalCount, not on the size of the page. For example, a reply for page 2
        // with totalCount 0 clears the data instead of appending nothing.
        if (data.result.totalCount == 0)
            presenter.getView().clearData();
        else
            presenter.getView().onDataLoaded(data.result.result, this.page);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }

}
