/*
 * Shows an order's number and amount from the launching intent, lets the user pick one of two
 * payment methods, and starts payment through PayUtils. The radio group keeps payType at 1 or 2,
 * and pay() sends it along with the order number. Success arrives either through onAlipayAction
 * with type 1 or through a PayEvent of type 4. Both paths open C2CPaySuccessActivity with the same
 * type and price and then finish this screen. The back button opens a non-cancelable dialog whose
 * buttons, wired by DialogActionListener, reach back into payDialog.
 */
package com.cysarex.app.c2c.ui.pay;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.base.BaseActivity;
import com.cysarex.app.c2c.util.TextFormatter;
import com.cysarex.dialog.CommonDialog;
import com.cysarex.lib.pay.PayUtils;
import com.cysarex.lib.pay.data.PayEvent;

import org.greenrobot.eventbus.Subscribe;

public class C2CPayActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, PayUtils.AlipayActionListen {

    private PayUtils payUtils;
    /**
     * Starts at 1 to match rbtn_alipay, which initViews checks. onCheckedChanged leaves it
     * unchanged for any button id other than the two it tests.
     */
    private int payType = 1;
    private String orderSn;
    private double price;

    /**
     * Package-private so CancelClickListener and ConfirmClickListener can dismiss it. Reassigned
     * each time showBackDialog runs.
     */
    CommonDialog payDialog;
    public static final String EXTRA_PRICE = "price";
    public static final String EXTRA_SN = "sn";

    @Override
    public int getLayoutId() {
        return R.layout.activity_c2c_pay;
    }

    @Override
    public void initViews() {
        TextView tvSn = findViewById(R.id.tv_c2c_pay_sn);
        TextView tvPrice = findViewById(R.id.tv_c2c_pay_price);
        RadioGroup rg = findViewById(R.id.radio_c2c_pay);
        RadioButton rb = findViewById(R.id.rbtn_alipay);
        rg.setOnCheckedChangeListener(this);
        findViewById(R.id.tv_c2c_pay_back).setOnClickListener(this);
        findViewById(R.id.tv_c2c_pay).setOnClickListener(this);

        // The group listener is already set above, so checking this button keeps payType in step
        // with the checked button.
        rb.setChecked(true);
        orderSn = getIntent().getStringExtra(EXTRA_SN);
        // Defaults to 0 when the extra is missing, and that 0 is then both shown and forwarded to
        // the success screen.
        price = getIntent().getDoubleExtra(EXTRA_PRICE, 0);

        tvSn.setText("订单编号: " + orderSn);
        tvPrice.setText("应付金额: " + TextFormatter.formatYuan(price));
    }

    @Override
    public void onAlipayAction(int type, String message) {
        // Only type 1 leads to the success screen. Other types and the message are ignored here.
        if (type == 1) {
            startActivity(new Intent(this, C2CPaySuccessActivity.class)
                    .putExtra(C2CPaySuccessActivity.EXTRA_PAY_TYPE, payType)
                    .putExtra(C2CPaySuccessActivity.EXTRA_PAY_PRICE, price)
            );
            finish();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        if (i == R.id.rbtn_alipay) {
            payType = 1;
        } else if (i == R.id.rbtn_wechat) {
            payType = 2;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_c2c_pay_back) {
            showBackDialog();
        } else if (view.getId() == R.id.tv_c2c_pay) {
            pay();
        }
    }

    @Subscribe
    public void onEventMainThread(PayEvent e) {
        // Same result path as onAlipayAction with type 1, for payments reported through PayEvent
        // instead of the callback.
        if (e.type == 4) {
            startActivity(new Intent(this, C2CPaySuccessActivity.class)
                    .putExtra(C2CPaySuccessActivity.EXTRA_PAY_TYPE, payType)
                    .putExtra(C2CPaySuccessActivity.EXTRA_PAY_PRICE, price)
            );
            finish();
        }
    }

    private void pay() {
        // Created on the first tap and reused afterwards, so the listener is attached only once.
        if (payUtils == null) {
            payUtils = new PayUtils(this);
            payUtils.setAlipayActionListen(this);
        }

        // payType is read at tap time, so switching the radio button between taps changes the
        // method sent.
        payUtils.pay(orderSn, 4, payType);
    }

    private void showBackDialog() {
        payDialog = new CommonDialog.Builder()
                .setWidthMode(2)
                .setLayoutId(R.layout.dialog_c2c_alert)
                .setStyleType(1)
                .setCancelable2(false)
                .setOnDialogActionListener(new DialogActionListener(this))
                .createDialog()
                .show(getFragmentManager());
    }

}
