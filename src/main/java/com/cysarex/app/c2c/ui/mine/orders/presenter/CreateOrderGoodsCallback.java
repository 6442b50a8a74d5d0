/*
 * Fills the order form's goods list from the goods reply and shows the order total. It runs after
 * the address list has loaded, because AddressListCallback calls OrderCreatePresenter.hideLoading,
 * which sends this request.
 */
package com.cysarex.app.c2c.ui.mine.orders.presenter;

import com.cysarex.app.c2c.info.CreateOrderGoodsInfo2;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class CreateOrderGoodsCallback implements BaseCallback<CreateOrderGoodsInfo2> {

    final OrderCreatePresenter presenter;

    CreateOrderGoodsCallback(OrderCreatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CreateOrderGoodsInfo2 state) {
        // With no entries the list is cleared and showTotal is not called, so the total on screen
        // is left as it was.
        if (state.getResult().size() == 0)
            presenter.getView().clearData();
        else {
            presenter.getView().onDataLoaded(state.getResult(), 1);
            // sum of the amounts to pay over all entries
            double total = 0;
            for (CreateOrderGoodsInfo2.ResultBean item : state.getResult()) {
                // For example, entries needing 12.5 and 7.5 give a total of 20.0.
                total += item.getStoreprice().getNeedPayMoney();
            }
            presenter.getView().showTotal(total);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.getView().onError(throwable);
    }
}
