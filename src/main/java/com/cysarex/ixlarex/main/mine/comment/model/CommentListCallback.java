/*
 * JSON callback used by the order branch of CommentModel.requestCommentList. It hands the
 * CommetListInfo class and the caller's BaseCallback to JsonCallback and only stores the model.
 */
package com.cysarex.ixlarex.main.mine.comment.model;

import com.cysarex.ixlarex.info.CommetListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class CommentListCallback extends JsonCallback<CommetListInfo> {

    final CommentModel model;

    CommentListCallback(CommentModel model, Class clazz, BaseCallback callback) {
        super(clazz, callback);
        this.model = model;
    }
}
