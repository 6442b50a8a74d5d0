/*
 * Relays a model result to the presenter's view: success goes to showOrders and failure to
 * onErrorLoadingList. The view is looked up through getView when the response arrives instead of
 * being stored.
 */
package com.cysarex.ixlarex.main.mine.bought.presenter;

import com.cysarex.ixlarex.info.StudyOrderListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class PresenterCallback implements BaseCallback<StudyOrderListInfo> {
    final OrderPresenter presenter;
    PresenterCallback(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(StudyOrderListInfo studyOrderListInfo) {
        presenter.getView().showOrders(studyOrderListInfo);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.getView().onErrorLoadingList(throwable);
    }
}
