/*
 * Finishes an avatar upload sent by UploadHandler: after JsonCallback's own handling, it passes
 * the parsed body or the response exception to the callback saved on PersonalModel, then calls
 * dismiss to close what uploadAvatar opened with showDialog.
 */
package com.cysarex.ixlarex.main.mine.personal.model;

import com.lzy.okgo.model.Response;

import com.cysarex.libcommon.httpcallback.JsonCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class HandlerResultCallback extends JsonCallback<BaseResultInfo> {
    final UploadHandler handler;
    HandlerResultCallback(UploadHandler uploadHandler, Class baseResultInfo) {
        super(baseResultInfo);
        handler = uploadHandler;
    }

    @Override
    public void onError(Response<BaseResultInfo> response) {
        super.onError(response);
        handler.model.callback.onError(response.getException());
        handler.model.dismiss();
    }

    @Override
    public void onSuccess(Response<BaseResultInfo> response) {
        super.onSuccess(response);
        handler.model.callback.onSuccess(response.body());
        handler.model.dismiss();
    }
}
