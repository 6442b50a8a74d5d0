/*
 * Loads the order list by page and status filter: loadOrders sends both to the model's
 * requestOrders but gives MyOrderListCallback only the page, which it hands back with the result.
 */
package com.cysarex.app.c2c.ui.mine.orders.presenter;

import com.cysarex.app.c2c.ui.mine.orders.contract.MyOrderListContract;
import com.cysarex.app.c2c.ui.mine.orders.requests.OrderListModel;
import com.cysarex.libcommon.mvp.BasePresenter;

public class MyOrderListPresenter extends BasePresenter<OrderListModel, MyOrderListContract.MyOrderListView> implements MyOrderListContract.MyOrderListPresenter {
    public MyOrderListPresenter(MyOrderListContract.MyOrderListView view) {
        super(view);
    }

    @Override
    public void loadOrders(int page, int status) {
        getModel().requestOrders(page, status, new MyOrderListCallback(this, page));
    }
}
