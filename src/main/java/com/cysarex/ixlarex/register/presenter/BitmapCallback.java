/*
 * Delivers the image-code bitmap from loadImgCode to showImgCode and any failure to the view's
 * onError, looking up the view through the presenter on each call.
 */
package com.cysarex.ixlarex.register.presenter;

import android.graphics.Bitmap;

import com.cysarex.libcommon.httpcallback.BaseCallback;

class BitmapCallback implements BaseCallback<Bitmap> {
    final RegisterPresenterImpl presenter;

    BitmapCallback(RegisterPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Bitmap result) {
        presenter.getView().showImgCode(result);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
