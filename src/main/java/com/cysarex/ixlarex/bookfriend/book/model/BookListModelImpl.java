package com.cysarex.ixlarex.bookfriend.book.model;

import c.e.a.c_2;

import com.cysarex.ixlarex.bookfriend.book.contract.BookListContract;
import com.cysarex.ixlarex.info.BookListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class BookListModelImpl extends BaseModel implements BookListContract.BookListModel {
    @Override
    public void requestBooks(int page, String catId, BaseCallback<BookListInfo> callback) {
        // The request is bound to mActivity and sends page as pageno and catId as cat_id. The
        // caller's callback is wrapped in BookListModelCallback.
        c_2.b("http://www.bookstore.example/shop/appgift/book_list.do")
                .a(mActivity)
                .a("pageno", page)
                .a("cat_id", catId)
                .a(new BookListModelCallback(this, BookListInfo.class, callback));
    }
}
