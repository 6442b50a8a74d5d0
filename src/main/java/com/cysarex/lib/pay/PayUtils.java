/*
 * Starts a payment for an order and reports the outcome to the calling screen. pay records the
 * order type and asks PayPresenter for the order's payment info. The presenter reports the result
 * back through onPayState, which passes it to the optional AlipayActionListen and shows the
 * message as a toast. The constants name the pay types, order types, result codes and result
 * messages for each payment channel.
 */
package com.cysarex.lib.pay;

import android.app.Activity;

import com.cysarex.lib.pay.presenter.PayPresenter;

import es.dmoral.toasty.Toasty;

import java.lang.ref.WeakReference;

public class PayUtils implements PayPresenter.OnPayInfoListener {
    private static final String TAG = "PayUtils";
    private PayPresenter mPayPresenter;
    private AlipayActionListen mListener;
    private WeakReference<Activity> mWeakReference;
    private Activity mContext;
    public static final int PAY_TYPE_ALIPAY = 1;
    public static final int PAY_TYPE_WECHAT = 2;
    public static final int ORDER_TYPE_YEAR = 1;
    public static final int ORDER_TYPE_CHARGE = 2;
    public static final int ORDER_TYPE_ACTION = 3;
    public static final int ORDER_TYPE_NORMAL = 4;
    public static final int WECHAT_CODE_SUCCEED = 0;
    public static final int WECHAT_CODE_ERROR = -1;
    public static final int WECHAT_CODE_CANCEL = -2;
    public static final String ALIPAY_CODE_SUCCEED = "9000";
    public static final String ALIPAY_CODE_TWICE = "5000";
    public static final String ALIPAY_CODE_ERROR = "4000";
    public static final String ALIPAY_CODE_CANCEL = "6001";
    public static final String ALIPAY_CODE_NET_ERROR = "6002";
    public static final String ALIPAY_CODE_LOADING = "8000";
    public static final String PAY_MESSAGE_CANCEL = "取消支付";
    public static final String PAY_MESSAGE_SUCCEED = "支付成功";
    public static final String PAY_MESSAGE_ERROR = "支付失败";
    public static final int PAY_STATE_CANCEL = 3;
    public static final int PAY_STATE_SUCCEED = 1;
    public static final int PAY_STATE_ERROR = 2;
    /**
     * Static, so it holds the type from the most recent pay call on any instance; it is -1 until
     * the first call.
     */
    public static int order_type = -1;

    /**
     * The presenter is given the activity and this object as its result listener.
     */
    public PayUtils(Activity activity) {
        this.mWeakReference = new WeakReference<>(activity);
        this.mContext = this.mWeakReference.get();
        this.mPayPresenter = new PayPresenter(this.mContext);
        this.mPayPresenter.setOnPayStateListener(this);
    }

    /**
     * The listener, when set, sees the result first, and the toast is shown either way with the
     * message text as given.
     */
    @Override
    public void onPayState(int state, String message) {
        if (this.mListener != null) {
            this.mListener.onAlipayAction(state, message);
        }
        Toasty.normal(this.mContext, message).show();

    }

    public void pay(String orderId, int orderType, int payType) {
        order_type = orderType;
        this.mPayPresenter.getPayOrderInfo(orderId, orderType, payType);
    }

    public void setAlipayActionListen(AlipayActionListen alipayActionListen) {
        this.mListener = alipayActionListen;
    }

    public interface AlipayActionListen {
        void onAlipayAction(int state, String message);
    }
}
