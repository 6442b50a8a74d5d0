/*
 * Receives the outcome of the username check and forwards it to the presenter's current view.
 * Errors go to onError. Success calls onResetSuccess with a newly constructed BaseResultInfo
 * rather than the returned CheckUserNameInfo.
 */
package com.cysarex.ixlarex.forgot.presenter;

import com.cysarex.ixlarex.info.CheckUserNameInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class CheckResultCallback implements BaseCallback<CheckUserNameInfo> {

    private final ForgotPresenterImpl presenter;

    CheckResultCallback(ForgotPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CheckUserNameInfo data) {
        presenter.getView().onResetSuccess(new BaseResultInfo());
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }

}
