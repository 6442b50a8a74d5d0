/*
 * Delivers the fetched image-code bitmap to the presenter's view for display, or forwards the
 * failure to the view's onError. The view is fetched when the callback fires.
 */
package com.cysarex.ixlarex.login.presenter;

import android.graphics.Bitmap;

import com.cysarex.libcommon.httpcallback.BaseCallback;

class CodeImageCallback implements BaseCallback<Bitmap> {
    final LoginPresenter presenter;
    CodeImageCallback(LoginPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        presenter.getView().showImageCode(bitmap);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
