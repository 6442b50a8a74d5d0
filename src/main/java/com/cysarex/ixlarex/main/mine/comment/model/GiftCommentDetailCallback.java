/*
 * Callback for CommentModel.requestDetailByOrder. Like CommentDetailCallback, it passes the
 * activity, the CommentDetailInfo class and the caller's BaseCallback to DialogCallback and only
 * keeps the model.
 */
package com.cysarex.ixlarex.main.mine.comment.model;

import android.app.Activity;

import com.cysarex.ixlarex.info.CommentDetailInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

/**
 * 赠品评论详情回调
 */
class GiftCommentDetailCallback extends DialogCallback<CommentDetailInfo> {

    final CommentModel model;

    GiftCommentDetailCallback(CommentModel model, Activity activity, Class clazz, BaseCallback callback) {
        super(activity, clazz, callback);
        this.model = model;
    }
}
