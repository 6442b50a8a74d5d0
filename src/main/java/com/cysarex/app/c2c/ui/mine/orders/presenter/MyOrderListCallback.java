/*
 * Delivers one page of the user's order list to the view along with the requested page number.
 * Unlike the after-sale list, a failure goes to onError without the page.
 */
package com.cysarex.app.c2c.ui.mine.orders.presenter;

import com.cysarex.app.c2c.info.C2CMyOrderListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class MyOrderListCallback implements BaseCallback<C2CMyOrderListInfo> {

    final MyOrderListPresenter presenter;
    final int page;

    MyOrderListCallback(MyOrderListPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(C2CMyOrderListInfo state) {
        // A total count of 0 clears the list on any page.
        if (state.getResult().getTotalCount() == 0)
            presenter.getView().clearData();
        else
            presenter.getView().onDataLoaded(state.getResult().getOrder_list(), page);
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.getView().onError(throwable);
    }
}
