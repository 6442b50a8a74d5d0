/*
 * Parses a feed reply into BookMenuListInfo through JsonCallback and hands it to the given
 * callback. The model is kept in a field that this class does not read.
 */
package com.cysarex.ixlarex.bookfriend.menu.model;

import com.cysarex.ixlarex.info.BookMenuListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class JsonListCallback extends JsonCallback<BookMenuListInfo> {

    final BookMenuModel model;

    JsonListCallback(BookMenuModel model, Class<BookMenuListInfo> clazz, BaseCallback<BookMenuListInfo> callback) {
        super(clazz, callback);
        this.model = model;
    }


}
