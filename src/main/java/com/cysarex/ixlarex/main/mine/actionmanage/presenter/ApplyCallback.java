/*
 * Relays the result of the upload started by showApplyInfo to the presenter's view. Success goes
 * to onSucceed with code 0, which matches none of the presenter's KIND constants, and failures go
 * to onError.
 */
package com.cysarex.ixlarex.main.mine.actionmanage.presenter;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class ApplyCallback implements BaseCallback<BaseResultInfo>
{
    final ActionManagePresenter presenter;

    ApplyCallback(ActionManagePresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResultInfo resultInfo)
    {
        presenter.getView().onSucceed(resultInfo, 0);
    }

    @Override
    public void onError(Throwable e)
    {
        presenter.getView().onError(e);
    }
}
