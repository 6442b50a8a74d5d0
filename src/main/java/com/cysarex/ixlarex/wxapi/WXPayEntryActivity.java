/*
 * Receives WeChat SDK callbacks: the API is created in onCreate, both the launching intent and any
 * later one go to handleIntent, and the SDK then calls onResp with the payment result. onResp
 * posts a PayEvent on success, shows a toast and closes the activity.
 */
package com.cysarex.ixlarex.wxapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.cysarex.lib.pay.PayUtils;
import com.cysarex.lib.pay.data.PayEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXEntryActivity";


    private IWXAPI wxApi;


    private Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        context = this;

        wxApi.handleIntent(getIntent(), this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent this reused instance was given.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    //请求回调
    @Override
    public void onReq(BaseReq baseReq) {
        Log.e(TAG, "onReq: " );
    }

    //响应结果
    @Override
    public void onResp(BaseResp resp) {

        int errCode = resp.errCode;
        String errStr = resp.errStr;

        //errCode为0：则成功
        Log.e(TAG, "onResp: errCode" + errCode);
        String showMsg = "";
        // Codes 0, -2 and -1 mean success, cancel and failure; any other code leaves showMsg
        // empty, so the toast shows blank text.
        if (errCode == 0) {

            // The event carries PayUtils.order_type as it stands when the response arrives.
            EventBus.getDefault().post(new PayEvent(PayUtils.order_type));
            showMsg = "支付成功";
        } else if (errCode == -2) {
            showMsg = "取消支付";
        } else if (errCode == -1) {
            showMsg = "支付失败";
        }
        Toasty.normal(context, showMsg).show();

        finish();
    }
}
