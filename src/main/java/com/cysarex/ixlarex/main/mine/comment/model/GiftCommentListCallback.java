/*
 * JSON callback for the non-order branch of CommentModel.requestCommentList. Parsing and delivery
 * to the caller's BaseCallback are left to JsonCallback, and the model is only stored.
 */
package com.cysarex.ixlarex.main.mine.comment.model;

import com.cysarex.ixlarex.info.CommetListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class GiftCommentListCallback extends JsonCallback<CommetListInfo> {

    final CommentModel model;

    GiftCommentListCallback(CommentModel model, Class clazz, BaseCallback callback) {
        super(clazz, callback);
        this.model = model;
    }
}
