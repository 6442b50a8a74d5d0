/*
 * Delivers the image verification code to the view: a Bitmap goes to showImgCode, and any failure
 * goes to the view's onError.
 */
package com.cysarex.ixlarex.forgot.presenter;

import android.graphics.Bitmap;

import com.cysarex.libcommon.httpcallback.BaseCallback;

class ImgCodeCallback implements BaseCallback<Bitmap> {

    private final ForgotPresenterImpl presenter;

    ImgCodeCallback(ForgotPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Bitmap data) {
        presenter.getView().showImgCode(data);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }

}
