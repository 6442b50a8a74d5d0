/*
 * Forwards the model's result to the presenter's view: a parsed book list goes to showBooks and
 * any failure to the view's onError. The view is looked up through the presenter on each call
 * rather than held here.
 */
package com.cysarex.ixlarex.bookfriend.book.presenter;

import com.cysarex.ixlarex.info.BookListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class BookListPresenterCallback implements BaseCallback<BookListInfo> {

    final BookListPresenterImpl presenter;

    BookListPresenterCallback(BookListPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BookListInfo result) {
        presenter.getView().showBooks(result);
    }

    @Override
    public void onError(Throwable tr) {
        presenter.getView().onError(tr);
    }
}
