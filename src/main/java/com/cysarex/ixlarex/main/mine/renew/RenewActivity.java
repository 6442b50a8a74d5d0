/*
 * Screen for paying the yearly renewal fee by Alipay, WeChat or beans (贝豆). On setup it reads a
 * cached first-renewal flag from SPUtils and asks the presenter for charge info, and
 * showChargeInfo caches the yuan and bean prices. The first answer that arrives while the flag is
 * unset stores the flag and shows the bean row only for a non-first renewal. Tapping pay sets
 * payRequested and reloads charge info, and a later answer opens the password dialog for beans or
 * hands the order number to PayUtils. The screen closes with RESULT_OK after a type-1 PayEvent, an
 * Alipay result code of 1, or a presenter success of type 1.
 */
package com.cysarex.ixlarex.main.mine.renew;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.info.RenewCharge1Info;
import com.cysarex.ixlarex.info.RenewRecordInfo;
import com.cysarex.ixlarex.main.mine.renew.contract.RenewContract;
import com.cysarex.ixlarex.main.mine.renew.presenter.RenewPresenterImpl;
import com.cysarex.lib.pay.PayUtils;
import com.cysarex.lib.pay.data.PayEvent;
import com.cysarex.libcommon.httpcallback.UserEvent;
import com.cysarex.libcommon.mvp.BaseResultInfo;

import ixlarex.siso.com.libpay.PayPasswordDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RenewActivity extends BaseActivity<RenewPresenterImpl> implements RenewContract.RenewView, PayPasswordDialog.PayResultListener, PayUtils.AlipayActionListen {

    /**
     * Boolean extra: false hides the top hint, and when the extra is absent the hint shows.
     */
    public static final String TIME_OUT_EXTRA = "time_out";

    @BindView(R.id.tv_renew_price)
    TextView mTvRenewPrice;
    @BindView(R.id.iv_alipay)
    ImageView mIvAlipay;
    @BindView(R.id.ll_alipay)
    LinearLayout mLlAlipay;
    @BindView(R.id.iv_wechat)
    ImageView mIvWechat;
    @BindView(R.id.ll_wechat)
    LinearLayout mLlWechat;
    @BindView(R.id.iv_bd)
    ImageView mIvBd;
    @BindView(R.id.ll_bd)
    LinearLayout mLlBd;
    @BindView(R.id.tv_top_text)
    TextView mTvTopText;

    /**
     * Created on the first Alipay or WeChat payment and reused afterwards.
     */
    private PayUtils payUtils;
    private int payType = 1; //1，支付宝。2，微信。3，贝豆
    private final int ALIPAY_TYPE = 1;
    private final int WECHAT_TYPE = 2;
    private final int BD_TYPE = 3;
    /**
     * Set from the charge-info answer that carries out a payment. onPayResult sends it with the
     * bean password.
     */
    private String orderSn = "";
    /**
     * Built in showChargeInfo as "￥ " plus the amount; it stays null until the first answer
     * arrives.
     */
    private String priceText; //价格
    private String bdPriceText; //贝豆的价格
    /**
     * Created lazily by startBdPay; onSucceed with type 3 calls reset on it, so that path needs a
     * prior bean payment.
     */
    private PayPasswordDialog payHelper;

    //用【-1】表示尚未从续费信息中获取 frist_renew
    private final int UNSET_VALUE = -1;

    private final int FIRST_RENEW_YES = 1;
    private final int FIRST_RENEW_NO = 0;

    /**
     * Takes -1, 0 or 1 and is filled from SPUtils or from the first charge-info answer.
     */
    private int firstRenewFlag = UNSET_VALUE;

    private void requestPay() {
        // The flag has to be set before the reload so that showChargeInfo treats the answer as a
        // payment rather than initial setup.
        payRequested = true;
        presenter.loadChargeInfo(true);
    }

    //显示或隐藏顶部的提示
    private void initTimeOutHint() {
        // Defaults to true, so the hint shows unless the caller passes false.
        boolean visible = getIntent().getBooleanExtra(TIME_OUT_EXTRA, true);
        mTvTopText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void loadFirstRenewFlag() {
        // The key is spelled "frist_renew", and showChargeInfo writes under the same key, so both
        // spellings must stay identical.
        firstRenewFlag = SPUtils.getInstance().getInt("frist_renew", -1);
        if (firstRenewFlag == -1) {
            presenter.loadChargeInfo(false);
        } else {
            if (firstRenewFlag == FIRST_RENEW_YES) {

            } else if (firstRenewFlag == FIRST_RENEW_NO) {
                // For a cached flag of 0, the bean row is shown without waiting for the server.
                mLlBd.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_renew;
    }

    @Override
    public void initViews() {
        setToolbar("续年费");
    }

    @Override
    public void bindListeners() {
        initTimeOutHint();
        // The presenter is created before loadFirstRenewFlag because that method may already call
        // presenter.loadChargeInfo.
        presenter = new RenewPresenterImpl(this);
        loadFirstRenewFlag();
        presenter.loadChargeInfo(false);
    }

    @Subscribe
    public void onEventMainThread(PayEvent event) {
        // Only type 1 closes the screen with RESULT_OK; any other PayEvent type leaves it open.
        if (event.type == 1) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void onSucceed(BaseResultInfo baseResultInfo, int type) {
        // The message is shown for every type, and type decides what follows.
        showMessage(baseResultInfo.getMessage());
        if (type == 1) {
            // For type 1, a UserEvent(1) is posted on the default EventBus before the screen
            // finishes with RESULT_OK.
            EventBus.getDefault().post(new UserEvent(1));
            setResult(RESULT_OK, new Intent());
            finish();
        } else if (type == 3) {
            payHelper.reset();
        }
    }

    @Override
    public void showPrice(String price) {
        SpannableString spannableString = new SpannableString("应付金额 " + price);
        // The red span starts at index 4, which is the space after the four-character label, and
        // runs to the end. For "￥ 99" the whole " ￥ 99" tail is red.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 4, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvRenewPrice.setText(spannableString);
    }

    @Override
    public void showRecords(RenewRecordInfo recordInfo, boolean loadMore) {

    }

    //选择付款方式
    private void selectPayType(int type) {
        payType = type;
        // The array order matches the type codes minus one: 1 maps to Alipay at index 0, 2 to
        // WeChat, 3 to beans.
        ImageView[] imageViews = {mIvAlipay, mIvWechat, mIvBd};
        // All three marks are cleared first, so only the chosen one ends up selected.
        mIvAlipay.setImageResource(R.mipmap.ic_check_normal);
        mIvBd.setImageResource(R.mipmap.ic_check_normal);
        mIvWechat.setImageResource(R.mipmap.ic_check_normal);
        imageViews[payType - 1].setImageResource(R.mipmap.ic_check_select);

        //显示价格
        String price = type == 3 ? bdPriceText + "贝豆" : priceText;
        showPrice(price);
    }

    @OnClick({R.id.ll_alipay, R.id.ll_wechat, R.id.ll_bd, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_alipay:
                selectPayType(ALIPAY_TYPE);
                break;

            case R.id.ll_wechat:
                selectPayType(WECHAT_TYPE);
                break;

            case R.id.ll_bd:
                selectPayType(BD_TYPE);
                break;

            case R.id.btn_pay:
                requestPay();
                break;
        }
    }

    private boolean payRequested;

    //显示续费信息
    @Override
    public void showChargeInfo(RenewCharge1Info chargeInfo) {
        if (chargeInfo != null) {
            // Reads result without a null check, so the answer is expected to always carry one.
            RenewCharge1Info.ResultBean result = chargeInfo.getResult();
            String sn = result.getSn();
            int frist_renew = result.is_first;
            priceText = "￥ " + result.getNeed_pay_money();
            bdPriceText = result.need_pay_bd + "";
            if (payType == 1) {
                showPrice(priceText);
            }

            // While the flag is unset, this answer only records it, even if a payment was
            // requested. Paying then needs a later answer.
            if (firstRenewFlag == -1) {
                firstRenewFlag = frist_renew;
                SPUtils.getInstance().put("frist_renew", firstRenewFlag);
                // 0 shows the bean row and any other value hides it.
                mLlBd.setVisibility(firstRenewFlag == FIRST_RENEW_NO ? View.VISIBLE : View.GONE);
            } else if (payRequested) {
                //防止初始化的时候就调用该接口
                orderSn = sn;
                if (payType == 3) {
                    //贝豆支付
                    startBdPay(result.need_pay_bd);
                } else {
                    // Reused across taps, and the Alipay listener is attached once at creation.
                    if (payUtils == null) {
                        payUtils = new PayUtils(this);
                        payUtils.setAlipayActionListen(this); //设置支付宝相关回调
                    }
                    // The same order number sn is passed for both Alipay and WeChat, and payType
                    // tells PayUtils which one to use.
                    payUtils.pay(sn, 1, payType);
                }
            }
        }
    }

    //启动贝豆支付
    private void startBdPay(int price) {
        if (payHelper == null) {
            payHelper = new PayPasswordDialog(this);
            payHelper.setPayResultListener(this);
        }
        // For example, need_pay_bd 500 is shown in the dialog as "500贝豆".
        payHelper.startPayment(price + "贝豆");
    }

    @Override
    public void onPayResult(String payPw, double price) {
        // The price argument is ignored: the server charges by orderSn, which comes from the last
        // paying charge-info answer.
        presenter.payWithBean(payPw, orderSn);
    }

    @Override
    public void onAlipayAction(int resultCode, String resultMsg) {
        // Only result code 1 closes the screen. Other codes keep it open so the user can retry.
        if (resultCode == 1) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }
}
