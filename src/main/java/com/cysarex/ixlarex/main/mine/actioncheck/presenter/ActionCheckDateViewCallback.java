/*
 * Forwards the show-date response to the presenter's view: success goes to showShowDates, and
 * failure goes to the view's general onError rather than to onErrorLoadingList, which the list
 * callbacks use.
 */
package com.cysarex.ixlarex.main.mine.actioncheck.presenter;

import com.cysarex.ixlarex.info.ActionCheckDateInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class ActionCheckDateViewCallback implements BaseCallback<ActionCheckDateInfo> {
    final ActionCheckPresenter presenter;

    ActionCheckDateViewCallback(ActionCheckPresenter actionCheckPresenter) {
        presenter = actionCheckPresenter;
    }

    @Override
    public void onSuccess(ActionCheckDateInfo info) {
        presenter.getView().showShowDates(info);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }

}
