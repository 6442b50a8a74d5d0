/*
 * Registration payment screen. It shows the avatar from the user_face extra, asks the presenter
 * for the annual fee, lets the user pick a payment way and starts payment through PayUtils.
 * showResult supplies both the displayed price and payInfo, the order string that startPayment
 * hands to PayUtils together with the chosen way. Success arrives either as an AlipayActionListen
 * callback with code 1 or as an EventBus PayEvent of type 1, and both lead to onPaySucceed, which
 * posts a UserEvent, opens MainActivity and finishes. PayUtils is created on the first payment and
 * reused after that.
 */
package com.cysarex.ixlarex.register;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.info.RegisterInfo;
import com.cysarex.ixlarex.main.MainActivity;
import com.cysarex.ixlarex.register.contract.RegisterContract;
import com.cysarex.ixlarex.register.presenter.RegisterPresenterImpl;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.lib.pay.PayUtils;
import com.cysarex.lib.pay.data.PayEvent;
import com.cysarex.libcommon.httpcallback.UserEvent;
import com.cysarex.libcommon.mvp.BaseResultInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 注册成功,支付会员年费页面
 */
public class Register3Activity extends BaseActivity<RegisterPresenterImpl> implements PayUtils.AlipayActionListen, RegisterContract.View2 {

    public static final String ORDER_SN = "order_sn";
    public static final String SERVICE_MONEY = "service_money";

    @BindView(R.id.circleIv)
    CircleImageView mCircleIv;
    @BindView(R.id.iv_alipay)
    ImageView mIvAlipay;
    @BindView(R.id.iv_wechat)
    ImageView mIvWechat;
    @BindView(R.id.btn_pay)
    Button mBtnPay;
    @BindView(R.id.tv_year_price_text)
    TextView mTvYearPriceText;

    private PayUtils payUtils;

    /**
     * 1 selects Alipay and 2 WeChat, as set by the row taps; reset to 1 in bindListeners.
     */
    private int payWay = 1;

    /**
     * Order info taken from the bd field of the fee result; passed to PayUtils when the pay button
     * is tapped.
     */
    private String payInfo;

    /**
     * Index 0 is the selected icon and index 1 the unselected one.
     */
    private int[] checkIcons = {R.mipmap.ic_check_select, R.mipmap.ic_check_normal};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void startPayment() {
        // PayUtils is built once, with this activity as its result listener, and reused on later
        // taps.
        if (payUtils == null) {
            payUtils = new PayUtils(this);
            payUtils.setAlipayActionListen(this);
        }
        payUtils.pay(payInfo, 1, payWay);
    }

    private void onPaySucceed() {
        Log.e(TAG, "paySucceed: ");
        exitAnimated = false;
        // UserEvent(1) goes out to other subscribers before this screen is replaced by
        // MainActivity.
        EventBus.getDefault().post(new UserEvent(1));
        startActivity(new Intent(activity, MainActivity.class));
        finish();
    }

    @OnClick({R.id.ll_alipay, R.id.btn_pay, R.id.ll_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_alipay:
                selectPayWay(1);
                break;
            case R.id.ll_wechat:
                selectPayWay(2);
                break;
            case R.id.btn_pay:
                startPayment();
                break;
        }
    }

    private void selectPayWay(int way) {
        this.payWay = way;

        // Any value other than 1 counts as WeChat; for example, way 2 gives Alipay the unselected
        // icon and WeChat the selected one.
        mIvAlipay.setImageResource(payWay == 1 ? checkIcons[0] : checkIcons[1]);
        mIvWechat.setImageResource(payWay == 1 ? checkIcons[1] : checkIcons[0]);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register3;
    }

    @Override
    public void bindListeners() {
        presenter = new RegisterPresenterImpl(this);
        GlideImageLoader.loadFileImage(getIntent().getStringExtra("user_face"), (Context) activity, (ImageView) mCircleIv);
        payWay = 1;
        // The fee answer comes back through showResult, which fills in the price text and payInfo.
        presenter.loadAnnualFee();
    }

    @Override
    public void initViews() {
        setToolbar("注册会员");

        // The toolbar is made transparent and handed to StatusBarUtil so the status bar is
        // translucent over the content.
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        StatusBarUtil.setTranslucentForImageView(this, Color.TRANSPARENT, toolbar);
    }

    @Override
    public void showRegisterResult(RegisterInfo result) {
        // Here the order info is the register result's message rather than payInfo; it is a local
        // variable and does not change the field.
        String payInfo = result.getMessage();
        if (payUtils == null) {
            payUtils = new PayUtils(this);
            payUtils.setAlipayActionListen(this);
        }
        payUtils.pay(payInfo, 1, payWay);
    }

    @Override
    public void showResult(BaseResultInfo result) {
        // The message is the fee amount shown in the price text, and bd holds the order info used
        // later for payment.
        String message = result.getMessage();
        this.payInfo = result.bd;
        mTvYearPriceText.setText("支付￥" + message + "元年服务费正式成为BWW会员");
    }

    @Override
    public void showImgCode(Bitmap data) {

    }

    @Override
    public void onAlipayAction(int code, String result) {
        // Codes other than 1 are ignored, leaving the user on this screen.
        if (code == 1) {
            onPaySucceed();
        }
    }

    private static final String TAG = "Register3Activity";

    /**
     * Receives PayEvents posted on the default EventBus while this activity is registered there;
     * only type 1 counts as success.
     */
    @Subscribe
    public void onEventMainThread(PayEvent event) {
        if (event.type == 1) {
            onPaySucceed();
        }
    }
}
