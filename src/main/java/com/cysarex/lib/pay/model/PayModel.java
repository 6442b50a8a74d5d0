/*
 * Runs the payment flow for an activity: getOrderInfo posts the order number, order type and pay
 * type to an endpoint chosen from the order type, then hands the parsed result to the Alipay or
 * WeChat SDK depending on the pay type. Alipay runs on a worker thread whose result map comes back
 * through mHandler, which turns the status code into a numeric state and passes it to the
 * registered listener. WeChat requests go out through the IWXAPI registered in the constructor,
 * and their outcome is not reported here. setOnPayCallback should be called before getOrderInfo so
 * that results and errors have a listener.
 */
package com.cysarex.lib.pay.model;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import com.alipay.sdk.app.PayTask;
import com.cysarex.lib.pay.data.AuthResult;
import com.cysarex.lib.pay.data.PayConfig;
import com.cysarex.lib.pay.data.PayOrderInfo;
import com.cysarex.lib.pay.data.PayResult;
import com.cysarex.libcommon.httpcallback.DialogCallback;
import com.cysarex.libcommon.httpcallback.ErrorHandler;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.util.Map;

public class PayModel {

    private static final String TAG = "PayModel";
    private final String ORDER_TYPE = "order_type";
    private final String PAY_TYPE = "pay_type";
    private final String SN = "sn";
    private Context mContext;
    /**
     * Read with get() at each use to reach the activity for the SDK calls and the HTTP dialog
     * callback.
     */
    private WeakReference<Activity> mWeakReference;
    private OnPayStateModelListener mListener;

    /**
     * Values of msg.what that tell handleMessage which SDK result is in msg.obj.
     */
    private final int SDK_PAY_FLAG = 1;
    private final int SDK_AUTH_FLAG = 2;


    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs PayModel; the Alipay worker posts here so the listener and toasts run on that
     * thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map returned by PayTask.payV2 in useAlipay.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();

                    String memo = payResult.getMemo();

                    String payMsg = "";
                    // Stays -1 with an empty message for any status other than the four listed;
                    // e.g. "6001" gives state 3 and the cancel text, while "6002" gives state 2.
                    int payState = -1;

                    //9000(支付成功)、6001(取消支付)、4000和6002(支付失败)，其他为-1

                    if (TextUtils.equals(resultStatus, "9000")) {
                        payMsg = "支付成功";
                        payState = 1;
                    } else {
                        if (TextUtils.equals(resultStatus, "6001")) {
                            payMsg = "取消支付";
                            payState = 3;
                        } else if (TextUtils.equals(resultStatus, "4000") || TextUtils.equals(resultStatus, "6002")) {
                            payMsg = "支付失败";
                            payState = 2;
                        }
                    }

                    // If no listener has been set, the result is dropped.
                    if (mListener != null) {
                        mListener.onPayState(payState, payMsg);
                    }
                    break;
                }
                // Auth results only show a toast and never reach the listener; success needs
                // status "9000" and result code "200".
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // 授权成功
                        Toast.makeText(mContext, "授权成功" + "\n" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();
                    } else {
                        // 授权失败
                        Toast.makeText(mContext, "授权失败" + String.format("authCode:%s", authResult.getAuthCode()), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Created in registerWx during construction; useWechat sends through it.
     */
    private IWXAPI mMsgApi;

    public interface OnPayStateModelListener {

        void onPayState(int state, String info);
    }

    /**
     * The weak reference must be set before registerWx, which reads it; mContext is kept for the
     * toasts in the handler.
     */
    public PayModel(Activity activity) {
        mWeakReference = new WeakReference<Activity>(activity);
        mContext = mWeakReference.get();
        registerWx();
    }

    private void registerWx() {
        // The app ID is registered so that the SDK accepts the PayReq sent later by useWechat.
        mMsgApi = WXAPIFactory.createWXAPI(mWeakReference.get(), PayConfig.Wechat.APPID, true);
        // 将该app注册到微信
        mMsgApi.registerApp(PayConfig.Wechat.APPID);
    }


    /**
     * Pay type 1 means Alipay and 2 means WeChat. Order types 1 to 3, 5 and any other value use
     * the default endpoint; type 4, a deposit, picks the Alipay deposit endpoint when payType is 1
     * and the WeChat one otherwise.
     */
    public void getOrderInfo(String orderId, int orderType, int payType) {

        String payUrl = "https://www.shop.example/shop/app_wxpay/apppay.do";
        switch (orderType) {
            case 1:
            case 2:
            case 3:
                payUrl = "https://www.shop.example/shop/app_wxpay/apppay.do";
                break;
            case 4:
                //付保证金
                payUrl = payType == 1
                        ? "https://www.shop.example/b2b2c/app_order/yz_Aipayapp.do"      //保证金支付宝
                        : "https://www.shop.example/b2b2c/app_order/yz_weixinAplay.do";   //保证金微信

                break;
            case 5:
                break;
        }

        // The order number, order type and pay type go out as form parameters; DialogCallback gets
        // the activity and the class the body is parsed into.
        OkGo.<PayOrderInfo>post(payUrl).params(SN, orderId).params(ORDER_TYPE, orderType).params(PAY_TYPE, payType).execute(new DialogCallback<PayOrderInfo>(mWeakReference.get(), PayOrderInfo.class) {
            @Override
            public void onSuccess(Response<PayOrderInfo> response) {
                super.onSuccess(response);
                PayOrderInfo payOrderInfo = response.body();
                // If the body has a pay type other than 1 or 2, it is ignored and no listener call
                // is made.
                if (payOrderInfo != null) {
                    if (payType == 1) {
                        // For Alipay, the result's code field is the signed order string handed to
                        // payV2.
                        String sign = payOrderInfo.getResult().getCode();
                        useAlipay(sign);
                    } else if (payType == 2) {
                        useWechat(payOrderInfo.getResult());
                    }
                }
            }

            @Override
            public void onError(Response<PayOrderInfo> response) {
                super.onError(response);
                // Network or parse failures are reported as state 2, the same as a failed payment,
                // with the text from ErrorHandler.
                mListener.onPayState(2, ErrorHandler.errorMsg(response.getException()));
            }
        });
    }


    /**
     * This is the single listener for both payment results and request errors.
     */
    public void setOnPayCallback(OnPayStateModelListener listener) {
        mListener = listener;
    }


    /**
     * payV2 blocks until the payment finishes, so it runs on a new thread; the false argument
     * tells the SDK not to show its own loading dialog.
     */
    public void useAlipay(final String sign) {

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(mWeakReference.get());
                Map<String, String> result = alipay.payV2(sign, false);

                // The result goes back through mHandler so the state mapping and listener call
                // happen on the handler's thread, not this worker.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Copies each server-provided field into a PayReq; the getters supply empty strings for nulls
     * and the timestamp as text.
     */
    public void useWechat(PayOrderInfo.ResultBean wxPayBean) {
        PayReq request = new PayReq();
        request.appId = wxPayBean.getApp_id();
        request.partnerId = wxPayBean.getMch_id();
        request.prepayId = wxPayBean.getPrepay_id();
        request.packageValue = wxPayBean.getWx_pagckage();
        request.nonceStr = wxPayBean.getNonce_str();
        request.timeStamp = wxPayBean.getTimestamp();
        request.sign = wxPayBean.getSign();

        // The return value is not checked and no listener call follows, so this class does not
        // report WeChat results.
        mMsgApi.sendReq(request);
    }

}
