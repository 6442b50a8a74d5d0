/*
 * Hands the base result of a store action request to the presenter's view through showResult, with
 * no check on its content. Errors go to the view's error handler.
 */
package com.cysarex.app.c2c.ui.store.presenter;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class StoreInfoCallback implements BaseCallback<BaseInfo> {
    final StoreInfoPresenter presenter;

    StoreInfoCallback(StoreInfoPresenter presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onSuccess(BaseInfo result) {   //请求成功时，通知界面更新视图

        presenter.getView().showResult(result);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
