/*
 * Sits between an activity and PayModel: it builds the model for the activity, registers itself as
 * the model's listener, forwards order requests, and relays each payment state to its own
 * OnPayInfoListener.
 */
package com.cysarex.lib.pay.presenter;

import android.app.Activity;

import com.cysarex.lib.pay.model.PayModel;

import java.lang.ref.WeakReference;

public class PayPresenter implements PayModel.OnPayStateModelListener {

    private OnPayInfoListener mListener;
    private PayModel mPayModel;

    private WeakReference<Activity> mWeakReference;


    public interface OnPayInfoListener {
        void onPayState(int payState, String info);
    }

    public PayPresenter(Activity activity) {
        mWeakReference = new WeakReference<Activity>(activity);
        mPayModel = new PayModel(mWeakReference.get());
        mPayModel.setOnPayCallback(this);
    }


    public void getPayOrderInfo(String orderId, int orderType, int payType) {
        mPayModel.getOrderInfo(orderId, orderType, payType);
    }


    @Override
    public void onPayState(int payState, String info) {
        // setOnPayStateListener must be called before results arrive; the state and text pass
        // through unchanged.
        mListener.onPayState(payState, info);
    }

    public void setOnPayStateListener(OnPayInfoListener listener) {
        mListener = listener;
    }

}
