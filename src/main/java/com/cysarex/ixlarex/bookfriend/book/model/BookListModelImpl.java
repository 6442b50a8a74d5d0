/*
 * Fetches one page of the book list with an OkGo GET request and hands the parsed result to the
 * caller's callback through BookListModelCallback.
 */
package com.cysarex.ixlarex.bookfriend.book.model;

import com.lzy.okgo.OkGo;

import com.cysarex.ixlarex.bookfriend.book.contract.BookListContract;
import com.cysarex.ixlarex.info.BookListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class BookListModelImpl extends BaseModel implements BookListContract.BookListModel {
    @Override
    public void requestBooks(int page, String catId, BaseCallback<BookListInfo> callback) {
        OkGo.get("http://www.bookstore.example/shop/appgift/book_list.do")
                .tag(mActivity)
                .params("pageno", page)
                .params("cat_id", catId)
                .execute(new BookListModelCallback(this, BookListInfo.class, callback));
    }
}
