package com.cysarex.ixlarex.main.mine.personal.model;

import android.os.Message;

import c.e.a.k.f_2;

import java.io.File;

class ImageUploadTask implements Runnable {
    final PersonalModel model;
    final File file;
    final f_2 request;
    ImageUploadTask(PersonalModel personalModel, File file, f_2 postRequest) {
        super();
        model = personalModel;
        this.file = file;
        request = postRequest;
    }

    @Override
    public void run() {
        // compress the picture, attach it and let the handler send the request
        File file = com.nanchen.compresshelper.d_2.a(model.mActivity).b(this.file);
        request.a("file", file);
        Message obtainMessage = model.handler.obtainMessage();
        obtainMessage.obj = request;
        model.handler.sendMessage(obtainMessage);
    }
}
