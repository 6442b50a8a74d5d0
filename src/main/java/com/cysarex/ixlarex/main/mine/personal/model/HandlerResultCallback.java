package com.cysarex.ixlarex.main.mine.personal.model;

import c.e.a.j.g_2;

import com.cysarex.libcommon.httpcallback.JsonCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class HandlerResultCallback extends JsonCallback<BaseResultInfo> {
    final UploadHandler handler;
    HandlerResultCallback(UploadHandler uploadHandler, Class baseResultInfo) {
        super(baseResultInfo);
        handler = uploadHandler;
    }

    @Override
    public void onError(g_2<BaseResultInfo> response) {
        super.onError(response);
        handler.model.callback.onError(response.c());
        handler.model.dismiss();
    }

    @Override
    public void onSuccess(g_2<BaseResultInfo> response) {
        super.onSuccess(response);
        handler.model.callback.onSuccess(response.a());
        handler.model.dismiss();
    }
}
