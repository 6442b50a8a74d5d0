/*
 * Hands the ActionDetailInfo fetched by requestDeleteActivity straight to the view's
 * showActionDetail and sends failures to onError; the view is fetched from the presenter on each
 * call.
 */
package com.cysarex.ixlarex.main.mine.actionmanage.presenter;

import com.cysarex.ixlarex.info.ActionDetailInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class DetailCallback implements BaseCallback<ActionDetailInfo>
{
    final ActionManagePresenter presenter;

    DetailCallback(ActionManagePresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ActionDetailInfo resultInfo)
    {
        presenter.getView().showActionDetail(resultInfo);
    }

    @Override
    public void onError(Throwable e)
    {
        presenter.getView().onError(e);
    }
}
