/*
 * Forwards an image code bitmap to the presenter's view through showImgCode and any failure to its
 * onError; the view is fetched when each result arrives.
 */
package com.cysarex.ixlarex.safe.presenter;

import android.graphics.Bitmap;

import com.cysarex.libcommon.httpcallback.BaseCallback;

class ImgCodeCallback implements BaseCallback<Bitmap> {

    final SafePresenterImpl presenter;

    ImgCodeCallback(SafePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Bitmap o) {
        presenter.getView().showImgCode(o);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }

}
