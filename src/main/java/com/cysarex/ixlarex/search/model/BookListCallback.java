/*
 * Parses book-list search responses into BookListInfo through JsonCallback and hands them to the
 * wrapped callback, keeping the SearchModel that created it.
 */
package com.cysarex.ixlarex.search.model;

import com.cysarex.ixlarex.info.BookListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

/**
 * 搜索绘本的回调
 */

class BookListCallback extends JsonCallback<BookListInfo> {

    final SearchModel model;

    BookListCallback(SearchModel model, Class clazz, BaseCallback<BookListInfo> callback) {
        super(clazz, callback);
        this.model = model;
    }
}
