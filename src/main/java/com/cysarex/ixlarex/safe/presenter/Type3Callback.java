/*
 * Reports a successful SMS code request to the presenter's view as onSucceed with type 3, matching
 * TYPE_SMS_CODE, and passes failures to onError.
 */
package com.cysarex.ixlarex.safe.presenter;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class Type3Callback implements BaseCallback<BaseResultInfo> {

    final SafePresenterImpl presenter;

    Type3Callback(SafePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResultInfo o) {
        presenter.getView().onSucceed(o, 3);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
