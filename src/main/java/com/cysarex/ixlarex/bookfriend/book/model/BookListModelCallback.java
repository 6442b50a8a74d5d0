/*
 * Adapts the book list HTTP response to a BaseCallback: JsonCallback gets the target class and the
 * caller's callback, and the model reference is only kept as a field.
 */
package com.cysarex.ixlarex.bookfriend.book.model;

import com.cysarex.ixlarex.info.BookListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class BookListModelCallback extends JsonCallback<BookListInfo> {

    final BookListModelImpl model;

    BookListModelCallback(BookListModelImpl model, Class clazz, BaseCallback
            callback) {
        super(clazz, callback);
        this.model = model;
    }

}
