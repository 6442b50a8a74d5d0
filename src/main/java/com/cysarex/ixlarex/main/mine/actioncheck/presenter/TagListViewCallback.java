/*
 * Delivers the list produced by requestStringList to showStringList and routes errors to
 * onErrorLoadingList, like the other list callbacks; it is invoked synchronously with the
 * two-entry list.
 */
package com.cysarex.ixlarex.main.mine.actioncheck.presenter;

import com.cysarex.libcommon.httpcallback.BaseCallback;

import java.util.List;

class TagListViewCallback implements BaseCallback<List<String>> {
    final ActionCheckPresenter presenter;

    TagListViewCallback(ActionCheckPresenter actionCheckPresenter) {
        presenter = actionCheckPresenter;
    }

    @Override
    public void onSuccess(List<String> lst) {
        presenter.getView().showStringList(lst);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onErrorLoadingList(e);
    }

}
