/*
 * Turns each view action into a model call and pairs it with a result callback that reports back
 * to the view. The model comes from getModel in BasePresenter, and each call builds a fresh
 * callback, so requests in flight at the same time keep separate state.
 */
package com.cysarex.ixlarex.giftorder.presenter;

import com.cysarex.ixlarex.giftorder.contract.GiftOrderContract;
import com.cysarex.ixlarex.giftorder.model.GiftOrderModelImpl;
import com.cysarex.libcommon.mvp.BasePresenter;

public class GiftOrderPresenterImpl extends BasePresenter<GiftOrderModelImpl, GiftOrderContract.View2> implements GiftOrderContract.Presenter {

    public GiftOrderPresenterImpl(GiftOrderContract.View2 mView) {
        super(mView);
    }

    /**
     * Action codes given to View2.onSucceed so one handler can tell an urge result (1) from a
     * confirm receipt result (2).
     */
    public static final int ACTION_URGE = 1;
    public static final int ACTION_CONFIRM_RECEIPT = 2;

    @Override
    public void confirmReceipt(int orderId) {
        getModel().confirmReceipt(orderId, new ReceiptResultCallback(this));
    }

    @Override
    public void urgeOrder(int orderId) {
        getModel().urgeOrder(orderId, new UrgeResultCallback(this));
    }

    @Override
    public void loadOrders(int status, boolean isChoiceness, int pageNo) {
        // status is stored in the callback so each reply is paired with the status it was
        // requested for, even if a later load with another status finishes first.
        getModel().loadOrders(status, isChoiceness, pageNo, new OrderListResultCallback(this, status));
    }

    @Override
    public void loadOrderDetail(String sn) {
        getModel().loadOrderDetail(sn, new OrderDetailResultCallback(this));
    }
}
