/*
 * Groups the view, presenter and model interfaces of the book list screen. The presenter's
 * loadBooks asks the model for a page, and the result reaches the view through showBooks or
 * BaseView's error path.
 */
package com.cysarex.ixlarex.bookfriend.book.contract;

import com.cysarex.ixlarex.info.BookListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseView;

public interface BookListContract {

    interface BookListView extends BaseView {
        void showBooks(BookListInfo info);
    }

    interface BookListPresenter {
        void loadBooks(int pageNum, String catId);
    }

    interface BookListModel {
        void requestBooks(int page, String catId, BaseCallback<BookListInfo> callback);
    }

}
