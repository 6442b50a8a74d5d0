/*
 * Book list presenter that takes its view at construction and gets its model from BasePresenter
 * through getModel. loadBooks passes page and category unchanged to the model, and the answer
 * comes back through BookListPresenterCallback.
 */
package com.cysarex.ixlarex.bookfriend.book.presenter;

import com.cysarex.ixlarex.bookfriend.book.contract.BookListContract;
import com.cysarex.ixlarex.bookfriend.book.model.BookListModelImpl;
import com.cysarex.libcommon.mvp.BasePresenter;

public class BookListPresenterImpl extends BasePresenter<BookListModelImpl, BookListContract.BookListView> implements
        BookListContract.BookListPresenter {
    public BookListPresenterImpl(BookListContract.BookListView view) {
        super(view);
    }

    @Override
    public void loadBooks(int pageNum, String catId) {
        getModel().requestBooks(pageNum, catId, new BookListPresenterCallback(this));
    }
}
