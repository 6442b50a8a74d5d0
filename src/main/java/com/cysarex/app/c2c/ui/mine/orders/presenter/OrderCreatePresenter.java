/*
 * Drives the order checkout screen; each public method sends one model request whose callback
 * reports to this presenter's view. showLoading starts a chain: it requests addresses, and on
 * success AddressListCallback calls hideLoading, which requests the goods and their total. Item
 * selection, coupon lookup and order submission are independent single requests.
 */
package com.cysarex.app.c2c.ui.mine.orders.presenter;

import com.cysarex.app.c2c.ui.mine.orders.contract.CreateOrderContract;
import com.cysarex.app.c2c.ui.mine.orders.requests.OrderCheckoutModel;
import com.cysarex.libcommon.mvp.BasePresenter;

public class OrderCreatePresenter extends BasePresenter<OrderCheckoutModel, CreateOrderContract.CreateOrderView> implements CreateOrderContract.CreateOrderPresenter {
    public OrderCreatePresenter(CreateOrderContract.CreateOrderView view) {
        super(view);
    }

    @Override
    public void selectOrderItems(int couponId, int myCouponId, int couponMark, int isCart) {
        getModel().requestOrderItems(couponId, myCouponId, couponMark, isCart, new SelectOrderCallback(this));
    }

    @Override
    public void setRemark(String remark) {
        // setRemark submits the order itself, passing the remark to createOrder.
        getModel().createOrder(remark, new CreateOrderCallback(this));
    }

    @Override
    public void showLoading() {
        getModel().requestAddresses(new AddressListCallback(this));
    }

    @Override
    public void hideLoading() {
        // AddressListCallback also calls this, so the goods load normally follows a successful
        // address load.
        getModel().requestGoodsInfo(new CreateOrderGoodsCallback(this));
    }

    @Override
    public void applyCoupon(int couponId, double orderAmount) {
        getModel().requestCoupons(couponId, orderAmount, new SelectCouponCallback(this));
    }
}
