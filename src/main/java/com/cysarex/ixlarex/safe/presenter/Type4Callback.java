/*
 * Reports a successful login password change to the presenter's view as onSucceed with type 4,
 * matching TYPE_LOGIN_PWD, and passes failures to onError.
 */
package com.cysarex.ixlarex.safe.presenter;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class Type4Callback implements BaseCallback<BaseResultInfo> {

    final SafePresenterImpl presenter;

    Type4Callback(SafePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResultInfo o) {
        presenter.getView().onSucceed(o, 4);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }

}
