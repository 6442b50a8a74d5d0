/*
 * Forwards a book search result to the presenter's view together with the type it was requested
 * for; failures go to the view's onErrorLoadingList.
 */
package com.cysarex.ixlarex.search.presenter;

import com.cysarex.ixlarex.info.BookListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class BookPresenterCallback implements BaseCallback<BookListInfo> {
    final SearchPresenter presenter;
    final int type;

    BookPresenterCallback(SearchPresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onSuccess(BookListInfo bookListinfo) {
        presenter.getView().showResult(type, bookListinfo);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onErrorLoadingList(e);
    }
}
