/*
 * Parses a like reply into BaseResultInfo through JsonCallback and hands it to the given callback.
 * The model is kept in a field that this class does not read.
 */
package com.cysarex.ixlarex.bookfriend.menu.model;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class JsonResultCallback extends JsonCallback<BaseResultInfo> {

    final BookMenuModel model;

    JsonResultCallback(BookMenuModel model, Class<BaseResultInfo> clazz, BaseCallback<BaseResultInfo> callback) {
        super(clazz, callback);
        this.model = model;
    }


}
