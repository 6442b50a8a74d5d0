/*
 * Delivers a fetched ActionManageListInfo to the view's showActionList along with the stored int.
 * Failures go to onErrorLoadingList instead of the onError used by the other callbacks.
 */
package com.cysarex.ixlarex.main.mine.actionmanage.presenter;

import com.cysarex.ixlarex.info.ActionManageListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class ListCallback implements BaseCallback<ActionManageListInfo>
{
    final ActionManagePresenter presenter;

    /**
     * Holds the kind passed in by requestActionList, not a list position; it is returned unchanged
     * so the view can match the data to its list.
     */
    final int position;

    ListCallback(ActionManagePresenter presenter, int position)
    {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(ActionManageListInfo resultInfo)
    {
        presenter.getView().showActionList(resultInfo, position);
    }

    @Override
    public void onError(Throwable e)
    {
        presenter.getView().onErrorLoadingList(e);
    }
}
