/*
 * Backs the order detail screen with three model requests keyed by order id: requestCancel reports
 * through OrderStatusCallback, requestDelete through OrderActionCallback, and requestDetail
 * through OrderDetailCallback.
 */
package com.cysarex.app.c2c.ui.mine.orders.presenter;

import com.cysarex.app.c2c.ui.mine.orders.contract.OrderDetailContract;
import com.cysarex.app.c2c.ui.mine.orders.requests.OrderActionModel;
import com.cysarex.libcommon.mvp.BasePresenter;

public class OrderDetailPresenter extends BasePresenter<OrderActionModel, OrderDetailContract.OrderDetailView> implements OrderDetailContract.OrderDetailPresenter {
    public OrderDetailPresenter(OrderDetailContract.OrderDetailView view) {
        super(view);
    }

    @Override
    public void cancelOrder(int orderId) {
        // Each call builds a fresh callback, so overlapping requests each report back separately.
        getModel().requestCancel(orderId, new OrderStatusCallback(this));
    }

    @Override
    public void confirmReceipt(int orderId) {
        getModel().requestDelete(orderId, new OrderActionCallback(this));
    }

    @Override
    public void loadOrderDetail(int orderId) {
        getModel().requestDetail(orderId, new OrderDetailCallback(this));
    }
}
