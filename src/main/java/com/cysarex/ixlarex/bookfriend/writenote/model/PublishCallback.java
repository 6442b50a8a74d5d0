/*
 * Ends a publish request. On error or success it first runs JsonCallback's own handling, then
 * dismisses the dialog that publishNote showed. Last, it gives the exception or the response body
 * to the callback that publishNote stored in the model.
 */
package com.cysarex.ixlarex.bookfriend.writenote.model;

import com.lzy.okgo.model.Response;

import com.cysarex.libcommon.httpcallback.JsonCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class PublishCallback extends JsonCallback<BaseResultInfo> {

    final WriteNoteModel model;

    PublishCallback(WriteNoteModel writeNoteModel, Class<BaseResultInfo> baseResultInfoClass) {
        super(baseResultInfoClass);
        model = writeNoteModel;
    }

    @Override
    public void onError(Response<BaseResultInfo> response) {
        super.onError(response);
        model.dismiss();
        model.callback.onError(response.getException());
    }

    @Override
    public void onSuccess(Response<BaseResultInfo> response) {
        super.onSuccess(response);
        model.dismiss();
        model.callback.onSuccess(response.body());
    }
}
