/*
 * Confirms a finished payment by showing the amount and method forwarded from C2CPayActivity. It
 * offers two ways out: the order list, or the deep link followed by MainActivity. Each click
 * handled by onClick starts its target and then finishes this screen.
 */
package com.cysarex.app.c2c.ui.pay;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.base.BaseActivity;
import com.cysarex.app.c2c.util.TextFormatter;
import com.cysarex.app.c2c.ui.main.MainActivity;
import com.cysarex.app.c2c.ui.mine.orders.C2CMyOrdersActivity;

public class C2CPaySuccessActivity extends BaseActivity implements View.OnClickListener {

    public static final String EXTRA_PAY_TYPE = "pay_type";
    public static final String EXTRA_PAY_PRICE = "pay_price";

    @Override
    public int getLayoutId() {
        return R.layout.activity_c2c_pay_success;
    }

    @Override
    public void initViews() {
        double price = getIntent().getDoubleExtra(EXTRA_PAY_PRICE, 0);
        // Defaults to 1, so a missing extra shows the first label. Any value other than 1 shows
        // the second label.
        int type = getIntent().getIntExtra(EXTRA_PAY_TYPE, 1);
        findViewById(R.id.tv_pay_success_review_order).setOnClickListener(this);
        findViewById(R.id.tv_pay_success_app).setOnClickListener(this);
        TextView tvPayPrice = findViewById(R.id.tv_pay_success_pay_price);
        TextView tvPayType = findViewById(R.id.tv_pay_success_pay_way);
        tvPayPrice.setText("支付金额: " + TextFormatter.formatYuan(price));
        tvPayType.setText(type == 1 ? "支付宝支付" : "微信支付");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_pay_success_review_order) {
            startActivity(new Intent(this, C2CMyOrdersActivity.class));
        } else if (view.getId() == R.id.tv_pay_success_app) {
            // open the main app through its deep link, then return to the home screen
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("main://mainHost:4321/ixlarex"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            // Started in the same click, right after the deep-link intent.
            startActivity(new Intent(this, MainActivity.class));
        }
        // Runs for every click this listener receives, including ids matched by neither branch.
        finish();

    }

    @Override
    public void initListeners() {
        // The toolbar title is set here rather than in initViews.
        setToolbar("支付成功");
    }

}
