/*
 * JSON response callback for BaseResultInfo that passes the given class to JsonCallback for
 * parsing. Its success and error handlers only delegate to the parent.
 */
package com.cysarex.ixlarex.lesson;

import com.lzy.okgo.model.Response;
import com.cysarex.libcommon.httpcallback.JsonCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class ResultJsonCallback extends JsonCallback<BaseResultInfo> {
    final PlayerController player;

    ResultJsonCallback(PlayerController playerController, Class t) {
        super(t);
        this.player = playerController;
    }

    @Override
    public void onError(Response<BaseResultInfo> response) {
        super.onError(response);
    }

    @Override
    public void onSuccess(Response<BaseResultInfo> response) {
        super.onSuccess(response);
    }
}
