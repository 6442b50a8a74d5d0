/*
 * Presenter for the purchased-orders list. It forwards each loadPage call to its OrderModel and
 * routes the result back to its view through a new PresenterCallback.
 */
package com.cysarex.ixlarex.main.mine.bought.presenter;

import com.cysarex.ixlarex.main.mine.bought.contract.OrderListContract;
import com.cysarex.ixlarex.main.mine.bought.model.OrderModel;
import com.cysarex.libcommon.mvp.BasePresenter;

public class OrderPresenter extends BasePresenter<OrderModel,OrderListContract.View2> implements OrderListContract.Presenter {



    public OrderPresenter(OrderListContract.View2 view) {
        super(view);
    }

    @Override
    public void loadPage(int type, int page) {
        getModel().requestOrders(type, page, new PresenterCallback(this));
    }
}
