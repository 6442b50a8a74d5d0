/*
 * Reports success to the presenter's view with the type given at construction, so one class serves
 * both phone modes, 1 and 2; failures go to the view's onError.
 */
package com.cysarex.ixlarex.safe.presenter;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class TypedResultCallback implements BaseCallback<BaseResultInfo>{

    final SafePresenterImpl presenter;
    final int type;
    TypedResultCallback(SafePresenterImpl presenter, int type){
        this.presenter = presenter;
        this.type = type;
    }
    @Override
    public void onSuccess(BaseResultInfo o) {
        presenter.getView().onSucceed(o, type);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
