package com.cysarex.ixlarex.safe.presenter;

import android.graphics.Bitmap;

import com.cysarex.ixlarex.safe.contract.SafeContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;

/**
 * Hands the fetched image code bitmap to showImgCode. Unlike the result callbacks it carries no
 * type, and errors go to onError.
 */
class ImgCodeCallback implements BaseCallback<Bitmap> {

    final SafePresenterImpl presenter;

    ImgCodeCallback(SafePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Bitmap o) {
        ((SafeContract.SafeView) presenter.getView()).showImgCode(o);
    }

    @Override
    public void onError(Throwable e) {
        ((SafeContract.SafeView) presenter.getView()).onError(e);
    }

}
