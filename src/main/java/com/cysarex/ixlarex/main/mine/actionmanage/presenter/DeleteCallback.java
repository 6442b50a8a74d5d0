/*
 * Relays the result of the model's deleteActivity call, made by requestDeleteShow, to the
 * presenter's view. Success reaches onSucceed tagged KIND_3, and errors reach onError unchanged.
 */
package com.cysarex.ixlarex.main.mine.actionmanage.presenter;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class DeleteCallback implements BaseCallback<BaseResultInfo>
{
    final ActionManagePresenter presenter;

    DeleteCallback(ActionManagePresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResultInfo resultInfo)
    {
        presenter.getView().onSucceed(resultInfo, ActionManagePresenter.KIND_3);
    }

    @Override
    public void onError(Throwable e1)
    {
        presenter.getView().onError(e1);
    }
}
