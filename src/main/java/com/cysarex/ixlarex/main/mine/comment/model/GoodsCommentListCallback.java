/*
 * Callback for CommentModel.requestGoodsComments that parses into GoodsCommentListInfo through
 * JsonCallback and passes the result to the caller's BaseCallback. It only adds a model reference.
 */
package com.cysarex.ixlarex.main.mine.comment.model;

import com.cysarex.ixlarex.info.GoodsCommentListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

/**
 * 赠品详情的评论列表
 */
class GoodsCommentListCallback extends JsonCallback<GoodsCommentListInfo> {

    final CommentModel model;

    GoodsCommentListCallback(CommentModel model, Class clazz, BaseCallback callback) {
        super(clazz, callback);
        this.model = model;
    }
}
