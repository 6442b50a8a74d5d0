/*
 * Completes every comment submission by passing the parsed result, or the failure's exception, to
 * the model's submitCallback and closing the model's dialog.
 */
package com.cysarex.ixlarex.main.mine.comment.model;

import com.lzy.okgo.model.Response;
import com.cysarex.libcommon.httpcallback.JsonCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class SubmitCommentCallback extends JsonCallback<BaseResultInfo> {

    final CommentModel model;

    SubmitCommentCallback(CommentModel model, Class clazz) {
        // No BaseCallback is given to the superclass, because delivery goes through
        // model.submitCallback instead.
        super(clazz);
        this.model = model;
    }

    @Override
    public void onSuccess(Response<BaseResultInfo> response) {
        super.onSuccess(response);
        // On success the caller is notified before the dialog is dismissed, and on error the
        // dialog is dismissed first.
        model.submitCallback.onSuccess(response.body());
        model.dismiss();
    }

    @Override
    public void onError(Response<BaseResultInfo> response) {
        super.onError(response);
        model.dismiss();
        model.submitCallback.onError(response.getException());
    }
}
