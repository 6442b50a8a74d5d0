/*
 * Adapts the shared dialog callback for comment detail requests, passing the activity, the
 * response class to parse into, the downstream callback and the dialog flag straight to the
 * superclass, and keeping a reference to the model.
 */
package com.cysarex.app.c2c.ui.mine.comment.model;

import android.app.Activity;

import com.cysarex.app.c2c.info.C2CCommentDetailInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class CommentDetailCallback extends DialogCallback<C2CCommentDetailInfo> {

    final CommentDetailModelImpl model;

    CommentDetailCallback(CommentDetailModelImpl model, Activity activity, Class<C2CCommentDetailInfo> clazz, BaseCallback<C2CCommentDetailInfo> callback, boolean enableDialog) {
        super(activity, clazz, callback, enableDialog);
        this.model = model;
    }
}
