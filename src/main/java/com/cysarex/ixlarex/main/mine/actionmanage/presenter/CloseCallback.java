/*
 * Relays the result of the model's deleteShow call, made by requestActionDetail, to the
 * presenter's view. Success goes to onSucceed tagged KIND_2, and failures go to onError unchanged.
 */
package com.cysarex.ixlarex.main.mine.actionmanage.presenter;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class CloseCallback implements BaseCallback<BaseResultInfo>
{
    final ActionManagePresenter presenter;

    CloseCallback(ActionManagePresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResultInfo resultInfo)
    {
        presenter.getView().onSucceed(resultInfo, ActionManagePresenter.KIND_2);
    }

    @Override
    public void onError(Throwable e)
    {
        presenter.getView().onError(e);
    }
}
