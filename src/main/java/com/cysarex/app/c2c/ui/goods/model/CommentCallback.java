/*
 * Handles comment-list responses as a DialogCallback typed to C2CGoodsCommentsInfo.
 * CommentModelImpl creates it with showDialog false, and the constructor stores that model
 * alongside the parent's arguments.
 */
package com.cysarex.app.c2c.ui.goods.model;

import android.app.Activity;

import com.cysarex.app.c2c.info.C2CGoodsCommentsInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class CommentCallback extends DialogCallback<C2CGoodsCommentsInfo> {
    final CommentModelImpl model;

    CommentCallback(CommentModelImpl model, Activity activity, Class clazz, BaseCallback callback, boolean showDialog) {
        super(activity, clazz, callback, showDialog);
        this.model = model;
    }
}
