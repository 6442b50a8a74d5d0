/*
 * Passes the version check result to the view's showUpdate. Failures are ignored, so the splash
 * screen carries on without an update prompt.
 */
package com.cysarex.ixlarex.splash.presenter;

import com.cysarex.ixlarex.info.UpdateInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class UpdatePresenterCallback implements BaseCallback<UpdateInfo> {
    final SplashPresenterImpl presenter;

    UpdatePresenterCallback(SplashPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UpdateInfo info) {
        presenter.getView().showUpdate(info);
    }


    @Override
    public void onError(Throwable ex) {

    }
}
