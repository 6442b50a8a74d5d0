/*
 * Reports a successful pay password change to the presenter's view as onSucceed with type 5,
 * matching TYPE_PAY_PWD, and passes failures to onError.
 */
package com.cysarex.ixlarex.safe.presenter;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class Type5Callback implements BaseCallback<BaseResultInfo> {
    final SafePresenterImpl presenter;

    Type5Callback(SafePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResultInfo o) {
        presenter.getView().onSucceed(o, 5);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
