package com.cysarex.ixlarex.main.mine.personal.model;

import android.os.Handler;
import android.os.Message;

import c.e.a.k.f_2;

import com.cysarex.libcommon.mvp.BaseResultInfo;

class UploadHandler extends Handler {
    final PersonalModel model;
    UploadHandler(PersonalModel personalModel) {
        super();
        this.model = personalModel;
    }

    @Override
    public void handleMessage(Message message) {
        super.handleMessage(message);
        f_2 postRequest = (f_2) message.obj;
        postRequest.a(new HandlerResultCallback(this, BaseResultInfo.class));
    }
}
