/*
 * Adapts the shared dialog callback for the commentable goods list, passing the activity, response
 * class, downstream callback and dialog flag straight to the superclass and keeping a reference to
 * the model.
 */
package com.cysarex.app.c2c.ui.mine.comment.model;

import android.app.Activity;

import com.cysarex.app.c2c.info.CommentGoodsListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class CommentGoodsCallback extends DialogCallback<CommentGoodsListInfo> {

    final CommentGoodsModelImpl model;

    CommentGoodsCallback(CommentGoodsModelImpl model, Activity activity, Class<CommentGoodsListInfo> clazz, BaseCallback<CommentGoodsListInfo> callback, boolean enableDialog) {
        super(activity, clazz, callback, enableDialog);
        this.model = model;
    }
}
