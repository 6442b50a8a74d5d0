/*
 * Screen for applying for after-sale service on one order, either as a refund only (applyType 0)
 * or as a return of goods (applyType 1). It reads the order id from its intent and asks the
 * presenter for the order's after-sale data. When showApplyInfo is called, it fills in the
 * delivery state, the paid amount and the goods list. The user picks a type, a reason from a
 * dialog, an amount capped at the paid money, and optional remarks; submitApply sends these to the
 * presenter. Either result callback shows the server message, posts an OrderStateChangeEvent and
 * closes the screen.
 */
package com.cysarex.app.c2c.ui.mine.aftersale;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.base.BaseActivity;
import com.cysarex.app.c2c.event.OrderStateChangeEvent;
import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.app.c2c.info.C2CApplySaleInfo;
import com.cysarex.app.c2c.ui.main.WebViewActivity;
import com.cysarex.app.c2c.ui.mine.aftersale.contract.AfterSaleContract;
import com.cysarex.app.c2c.ui.mine.aftersale.presenter.AfterSalePresenter;
import com.cysarex.app.c2c.util.TextFormatter;
import com.cysarex.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请售后页面
 */

public class ApplyAfterSaleActivity extends BaseActivity<AfterSalePresenter> implements View
        .OnClickListener, TextWatcher, AfterSaleContract.View2, CommonDialog.Builder
        .OnDialogActionListener {
    /**
     * Intent key for the order id, read as an int; a missing extra gives 0.
     */
    public static final String EXTRA_ORDER_ID = "order_id";
    private static final String TAG = ApplyAfterSaleActivity.class.getName();
    public static final String EXTRA_ORDER_STATE = "order_state";
    private TextView tvDrawback;
    private TextView tvReturn;
    private TextView returnTitle;
    private RecyclerView rcvReturn;
    private TextView deliveryState;
    private LinearLayout selectReasonLayout;
    private TextView selectReasonText;
    private EditText priceEdit;
    private TextView payPrice;
    private EditText remarkEdit;
    private TextView protocolText;
    private TextView submitText;

    private int orderId;
    /**
     * Stays null until a reason is tapped in the dialog, and is sent as it stands.
     */
    private String reason;
    private CommonDialog reasonDialog;
    /**
     * 0 means refund only and 1 means return of goods. It starts at 0 to match the refund tab that
     * initViews selects.
     */
    private int applyType;
    private List<C2CApplySaleInfo.ResultBean.ItemListBean> goodsList = new ArrayList<>();
    private C2CAfterSaleGoodsAdapter goodsAdapter;
    /**
     * Ship status string from the server, where "0" means not yet received. It is sent with both
     * kinds of application.
     */
    private String shipStatus;
    private String protocolUrl= "http://wap.mall.example/b2b2c/sellprotocol_app.html?catid=29&id=43";
    private double totalPrice;
    /**
     * The amount actually paid, used as the upper bound for the refund amount field; it stays 0
     * until showApplyInfo runs.
     */
    private double needPayMoney;

    @Override
    public int getLayoutId() {
        return R.layout.activity_c2c_apply_sale;
    }

    @Override
    public void initViews() {
        // Without the extra, orderId is 0, and the load at the end of this method still runs with
        // it.
        orderId = getIntent().getIntExtra(EXTRA_ORDER_ID, 0);
        tvDrawback = findViewById(R.id.tv_application_drawback);
        tvReturn = findViewById(R.id.tv_application_return);
        tvDrawback.setSelected(true);
        tvDrawback.setOnClickListener(this);
        tvReturn.setOnClickListener(this);
        returnTitle = findViewById(R.id.tv_return_title);
        rcvReturn = findViewById(R.id.rcv_return);
        deliveryState = findViewById(R.id.tv_delivery_state);
        selectReasonLayout = findViewById(R.id.ll_select_apply_reason);
        selectReasonText = findViewById(R.id.tv_select_apply_reason);
        priceEdit = findViewById(R.id.edt_drawback_price);
        payPrice = findViewById(R.id.tv_pay_price);
        remarkEdit = findViewById(R.id.edt_drawback_remark);
        protocolText = findViewById(R.id.tv_drawback_protocol);
        submitText = findViewById(R.id.tv_submit_application);

        selectReasonLayout.setOnClickListener(this);
        protocolText.setOnClickListener(this);
        submitText.setOnClickListener(this);
        priceEdit.addTextChangedListener(this);

        // Called last, so every view field is assigned before the order data is requested.
        presenter.loadOrderCustomer(orderId);
    }

    @Override
    public void initListeners() {
        setToolbar("申请售后");
    }

    @Override
    protected AfterSalePresenter createPresenter() {
        return new AfterSalePresenter(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The two tabs exclude each other. Each tap updates both selected states, shows or hides
        // the goods list, and sets applyType, which the reason dialog and submitApply read later.
        if (id == R.id.tv_application_drawback) {
            tvDrawback.setSelected(true);
            tvReturn.setSelected(false);
            setReturnMode(true);
            applyType = 0;
        } else if (id == R.id.tv_application_return) {
            tvReturn.setSelected(true);
            tvDrawback.setSelected(false);
            setReturnMode(false);
            applyType = 1;
        } else if (id == R.id.ll_select_apply_reason) {
            showReasonDialog();
        } else if (id == R.id.tv_drawback_protocol) {
            startActivity(new Intent(this, WebViewActivity.class).putExtra("url", protocolUrl));
        } else if (id == R.id.tv_submit_application) {
            submitApply();
        } else if (id == R.id.tv_reason_cancel) {
            reasonDialog.dismiss();
        } else if (id == R.id.tv_reason_1) {
            reason = "商品质量有问题";
            reasonDialog.dismiss();
            selectReasonText.setText(reason);
        } else if (id == R.id.tv_reason_2) {
            reason = "不喜欢/不想要";
            reasonDialog.dismiss();
            selectReasonText.setText(reason);
        } else if (id == R.id.tv_reason_3) {
            reason = "收到商品和描述不符";
            reasonDialog.dismiss();
            selectReasonText.setText(reason);
        } else if (id == R.id.tv_reason_4) {
            reason = "空包裹";
            reasonDialog.dismiss();
            selectReasonText.setText(reason);
        }
    }

    private void showReasonDialog() {
        // A new dialog is built on every tap, and its buttons are wired later in
        // onDialogActionlistener. The returned instance is kept so that reason taps can dismiss
        // it.
        reasonDialog = new CommonDialog.Builder()
                .setLayoutId(R.layout.dialog_c2c_return_reason)
                .setStyleType(2)
                .setWidthMode(1)
                .setOnDialogActionListener(this)
                .createDialog()
                .show(getFragmentManager());

    }

    @Override
    public void onDialogActionlistener(View view, Bundle bundle, DialogFragment dialog) {
        TextView tvReason_1 = view.findViewById(R.id.tv_reason_1);
        TextView tvReason_2 = view.findViewById(R.id.tv_reason_2);
        TextView tvReason_3 = view.findViewById(R.id.tv_reason_3);
        TextView tvReason_4 = view.findViewById(R.id.tv_reason_4);
        TextView tvCancel = view.findViewById(R.id.tv_reason_cancel);
        tvReason_4.setVisibility(applyType == 1 ? View.VISIBLE : View.GONE);

        tvCancel.setOnClickListener(this);
        tvReason_1.setOnClickListener(this);
        tvReason_2.setOnClickListener(this);
        tvReason_3.setOnClickListener(this);
        tvReason_4.setOnClickListener(this);

    }

    /**
     * The goods list and its title are visible only in return mode; passing isDrawback as true
     * hides both.
     */
    private void setReturnMode(boolean isDrawback) {
        returnTitle.setVisibility(isDrawback ? View.GONE : View.VISIBLE);
        rcvReturn.setVisibility(isDrawback ? View.GONE : View.VISIBLE);
    }

    private void submitApply() {
        // Both branches read the remark and amount the same way. Refund only sends just those
        // values, while return of goods also sends six comma-joined lists from goodsAdapter, one
        // entry per checked item in the same order.
        if (applyType == 0) {
            String remark = remarkEdit.getText().toString().trim();
            String priceString = priceEdit.getText().toString().trim();
            double price = 0;
            // An empty field or a lone dot gives 0, because Double.parseDouble would throw on
            // either; text such as "12.5" becomes 12.5.
            if (!TextUtils.isEmpty(priceString) && !".".equals(priceString))
                price = Double.parseDouble(priceString);
            presenter.applyRefund(orderId, remark, reason, price, shipStatus);

        } else if (applyType == 1) {
            String remark = remarkEdit.getText().toString().trim();
            String priceString = priceEdit.getText().toString().trim();
            double price = 0;
            if (!TextUtils.isEmpty(priceString) && !".".equals(priceString))
                price = Double.parseDouble(priceString);
            // goodsAdapter is created in showApplyInfo, so this branch needs the order data to
            // have arrived first.
            presenter.applyRefundGoods(orderId, remark, reason, price, shipStatus,
                    goodsAdapter.getSelectedGoodsIds(), goodsAdapter.getSelectedShipNums()
                    ,goodsAdapter.getSelectedNums(), goodsAdapter.getSelectedItemIds(), goodsAdapter.getSelectedProductIds(), goodsAdapter.getSelectedPrices());
            Log.e(TAG, "submit: " + goodsAdapter.getSelectedGoodsIds());
            Log.e(TAG, "submit: " + goodsAdapter.getSelectedShipNums());
            Log.e(TAG, "submit: " + goodsAdapter.getSelectedItemIds());
            Log.e(TAG, "submit: " + goodsAdapter.getSelectedNums());
            Log.e(TAG, "submit: " + goodsAdapter.getSelectedPrices());
            Log.e(TAG, "submit: " + goodsAdapter.getSelectedProductIds());

        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Caps the typed amount at needPayMoney. For example, with 50 paid, typing 80 replaces the
        // text with 50 formatted by formatTwoDecimals, and that setText calls this listener again
        // with the new text.
        if (TextUtils.isEmpty(s))
            return;
        double price;
        // Text that is not yet a number, such as a lone dot or a minus sign, is left as it is.
        try {
            price = Double.parseDouble(s.toString());
        } catch (NumberFormatException e) {
            return;
        }
        if (price > needPayMoney)
            priceEdit.setText(TextFormatter.formatTwoDecimals(needPayMoney));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void showApplyInfo(C2CApplySaleInfo info) {
        // A ship_status of "0" shows not received; any other value shows received.
        deliveryState.setText("0".equals(info.getResult().getShip_status()) ? "未收货" : "已收货");
        payPrice.setText("实付金额: " + TextFormatter.formatYuan(info.getResult()
                .getNeed_pay_money()));
        // Stored here so that onTextChanged can cap the refund amount.
        needPayMoney = info.getResult().getNeed_pay_money();
        shipStatus = info.getResult().getShip_status();
        // The return tab is made visible, and the goods list is given a layout manager, only when
        // the order has been received.
        if (!"0".equals(info.getResult().getShip_status())) {
            tvReturn.setVisibility(View.VISIBLE);
            rcvReturn.setLayoutManager(new LinearLayoutManager(ApplyAfterSaleActivity.this,
                    LinearLayoutManager.VERTICAL, false));
        }
        // Clearing before adding stops a repeated load from duplicating rows. A new adapter is
        // made each time and becomes the one that submitApply reads.
        goodsList.clear();
        goodsList.addAll(info.getResult().getItemList());
        goodsAdapter = new C2CAfterSaleGoodsAdapter(goodsList);
        rcvReturn.setAdapter(goodsAdapter);
    }

    @Override
    public void onApplyResult(BaseInfo info) {
        // Both results end the same way: show the server message, post an OrderStateChangeEvent so
        // subscribers can refresh order state, then close the screen.
        showToast(info.message);
        EventBus.getDefault().post(new OrderStateChangeEvent());
        finish();
    }

    @Override
    public void onRetreatResult(BaseInfo info) {
        showToast(info.message);
        EventBus.getDefault().post(new OrderStateChangeEvent());
        finish();
    }
}
