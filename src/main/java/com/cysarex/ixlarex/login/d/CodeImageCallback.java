package com.cysarex.ixlarex.login.d;

import android.graphics.Bitmap;

import com.cysarex.ixlarex.login.b.LoginContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class CodeImageCallback implements BaseCallback<Bitmap> {
    final LoginPresenter presenter;
    CodeImageCallback(LoginPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        ((LoginContract.LoginViewContract) presenter.getView()).showImageCode(bitmap);
    }

    @Override
    public void onError(Throwable e) {
        ((LoginContract.LoginViewContract) presenter.getView()).onError(e);
    }
}
