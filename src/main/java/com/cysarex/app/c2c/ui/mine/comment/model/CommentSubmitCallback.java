/*
 * Delivers the upload's outcome to the callback stored on the model and closes the model's dialog
 * on both the error and the success path.
 */
package com.cysarex.app.c2c.ui.mine.comment.model;

import com.lzy.okgo.model.Response;
import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class CommentSubmitCallback extends JsonCallback<BaseInfo> {

    final CommentSubmitModelImpl model;

    CommentSubmitCallback(CommentSubmitModelImpl model, Class<BaseInfo> clazz) {
        super(clazz);
        this.model = model;
    }

    @Override
    public void onError(Response<BaseInfo> response) {
        super.onError(response);
        model.dismiss();
        // The callback gets the exception carried by the response rather than the response itself,
        // so the presenter sees a plain Throwable.
        model.callback.onError(response.getException());
    }

    @Override
    public void onSuccess(Response<BaseInfo> response) {
        super.onSuccess(response);
        // On success the callback runs before the dialog closes, the reverse of the error path
        // above.
        model.callback.onSuccess(response.body());
        model.dismiss();
    }
}
