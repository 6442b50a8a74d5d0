/*
 * Confirms and pays an order. bindListeners fills the item list and requests the addresses. The
 * submit button opens a PayPasswordDialog, whose onPayResult passes the order to submitOrder. The
 * presenter answers through showWaitOrder, showAddressList, onSucceed, showPasswordError or
 * onError. These callbacks share waitOrder, isPay, address and needPay, and a payment can only
 * start once an address is set.
 */
package com.cysarex.ixlarex.enterorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.enterorder.adapter.EnterOrderAdapter;
import com.cysarex.ixlarex.enterorder.contract.EnterOrderContract;
import com.cysarex.ixlarex.enterorder.presenter.EnterOrderPresenter;
import com.cysarex.ixlarex.info.AddressListInfo;
import com.cysarex.ixlarex.info.WaitOrderInfo;
import com.cysarex.ixlarex.main.mine.personal.address.AddressActivity;
import com.cysarex.ixlarex.utils.PriceFormatter;
import com.cysarex.libcommon.httpcallback.ErrorHandler;
import com.cysarex.libcommon.httpcallback.UserEvent;
import com.cysarex.libcommon.mvp.BaseResultInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;
import ixlarex.siso.com.libpay.PayPasswordDialog;

/**
 * 确认订单. With "content" (a WaitOrderInfo from "buy now") it shows that order and submits it to
 * yz_buy; without it, it loads the cart's pending order and submits it to yz_pay. Either way the
 * user picks an address and pays with the pay password.
 */
public class EnterOrderActivity extends BaseActivity<EnterOrderPresenter>
        implements EnterOrderContract.EnterOrderView, PayPasswordDialog.PayResultListener {

    /**
     * Request code for AddressActivity; onActivityResult reacts only to results that carry it.
     */
    public static final int REQUEST_ADDRESS = 1;

    @BindView(R.id.ll_address)
    LinearLayout mLlAddress;
    @BindView(R.id.tv_address_name)
    TextView mTvAddressName;
    @BindView(R.id.tv_address_phone)
    TextView mTvAddressPhone;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.tv_need_pay)
    TextView mTvNeedPay;
    @BindView(R.id.tv_enter)
    TextView mTvEnter;

    private EnterOrderAdapter adapter;
    /**
     * "buy now" passes its order in; the cart's order is loaded here.
     */
    private WaitOrderInfo waitOrder;
    /**
     * True when no "content" extra came in. It decides whether onPayResult adds gift_id and
     * buy_num, and it is passed on to submitOrder.
     */
    private boolean isPay;
    /**
     * Sent as address_id. It stays null until an address list with entries arrives or the user
     * picks one, and submit taps are refused while it is null.
     */
    private AddressListInfo.ResultBean address;
    /**
     * Sum of the stores' total_price, rebuilt on each showWaitOrder. It is the amount shown on
     * screen, the amount handed to the dialog and the amount deducted on success.
     */
    private double needPay;
    /**
     * Created on the first submit tap and reused for retries. Success and other errors release and
     * clear it, so the next tap creates a new one.
     */
    private PayPasswordDialog mPayHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_enter_order;
    }

    @Override
    public void initViews() {
        setToolbar("确认订单");
    }

    @Override
    public void bindListeners() {
        presenter = new EnterOrderPresenter(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        mRecycler.setNestedScrollingEnabled(false);
        adapter = new EnterOrderAdapter(new ArrayList<WaitOrderInfo.ResultBean>());
        mRecycler.setAdapter(adapter);

        waitOrder = (WaitOrderInfo) getIntent().getSerializableExtra("content");
        isPay = waitOrder == null;
        if (isPay) {
            presenter.requestWaitOrder();
        } else {
            showWaitOrder(waitOrder);
        }
        // Requested on both paths alongside the order, so the two replies may come back in either
        // order.
        presenter.requestAddressList();
    }

    /**
     * Takes the first address with is_default 1, or else the first in the list. Example: [A(0),
     * B(1), C(1)] sets A, then B, and stops at B; [A(0), C(0)] keeps A; a null reply or an empty
     * list gives null and the add-address prompt.
     */
    @Override
    public void showAddressList(AddressListInfo info) {
        List<AddressListInfo.ResultBean> list = info == null ? null : info.getResult();
        AddressListInfo.ResultBean chosen = null;
        if (list != null) {
            for (AddressListInfo.ResultBean bean : list) {
                if (chosen == null || bean.getIs_default() == 1) chosen = bean;
                if (bean.getIs_default() == 1) break;
            }
        }
        showAddress(chosen);
    }

    /**
     * Stores the address for submission and shows it, joining the four address parts with no
     * separator. On null the prompt replaces the name and the phone and address lines are cleared,
     * so no earlier address stays on screen.
     */
    private void showAddress(AddressListInfo.ResultBean bean) {
        address = bean;
        if (bean == null) {
            mTvAddressName.setText("请添加收货地址");
            mTvAddressPhone.setText("");
            mTvAddress.setText("");
            return;
        }
        mTvAddressName.setText("收货人:  " + bean.getContacts());
        mTvAddressPhone.setText(bean.getPhone());
        mTvAddress.setText(nullToEmpty(bean.getProvince()) + nullToEmpty(bean.getCity())
                + nullToEmpty(bean.getRegion()) + nullToEmpty(bean.getAddress()));
    }

    @Override
    public void showWaitOrder(WaitOrderInfo info) {
        waitOrder = info;
        // A null reply or result becomes an empty list, so the sum and the adapter always get a
        // list. Example: totals 30.5 and 20 give needPay 50.5; no stores give 0, the empty view
        // and a disabled submit button.
        List<WaitOrderInfo.ResultBean> stores = info == null || info.getResult() == null
                ? new ArrayList<WaitOrderInfo.ResultBean>() : info.getResult();
        needPay = 0;
        for (WaitOrderInfo.ResultBean store : stores) {
            needPay += store.getTotal_price();
        }
        adapter.setNewData(stores);
        if (stores.isEmpty()) {
            adapter.setEmptyView(getDefaultEmptyView(mRecycler));
        }
        mTvNeedPay.setText(PriceFormatter.formatBeans(needPay));
        mTvEnter.setEnabled(!stores.isEmpty());
    }

    @OnClick({R.id.ll_address, R.id.tv_enter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                Intent intent = new Intent(activity, AddressActivity.class);
                intent.putExtra("state", true);
                startActivityForResult(intent, REQUEST_ADDRESS);
                break;
            case R.id.tv_enter:
                // No dialog opens without an address, so onPayResult can read address without a
                // null check.
                if (address == null) {
                    showMessage("请选择收货地址");
                    return;
                }
                if (mPayHelper == null) {
                    mPayHelper = new PayPasswordDialog(this);
                    mPayHelper.setPayResultListener(this);
                }
                mPayHelper.startPayment(PriceFormatter.formatBeans(needPay));
                break;
        }
    }

    @Override
    public void onPayResult(String password, double amount) {
        // The cart path sends only the address and the password. Buy-now also sends the gift and
        // its quantity, taken from the first store's first gift.
        Map<String, String> params = new HashMap<>();
        params.put("address_id", String.valueOf(address.getAddress_id()));
        params.put("pay_password", password);
        if (!isPay) {
            // "buy now" holds one gift
            WaitOrderInfo.ResultBean.GiftListBean gift = waitOrder.getResult().get(0).getGiftList().get(0);
            params.put("gift_id", String.valueOf(gift.getGift_id()));
            params.put("buy_num", String.valueOf(gift.getBuy_num()));
        }
        presenter.submitOrder(params, isPay);
    }

    @Override
    public void onSucceed(BaseResultInfo info, int code) {
        if (mPayHelper != null) {
            mPayHelper.release();
            mPayHelper = null;
        }
        showMessage(info.getMessage());
        // Deducts the paid amount from the locally stored "bd" value, cut to a whole number: 100
        // stored and needPay 12.8 leave 88.
        SPUtils.getInstance().put("bd", SPUtils.getInstance().getLong("bd", 0) - (long) needPay);
        EventBus.getDefault().post(new UserEvent(1));
        // Set before finish so that the screen that opened this one receives RESULT_OK.
        setResult(RESULT_OK);
        startActivity(new Intent(activity, EnterOrderSucceedActivity.class));
        finish();
    }

    @Override
    public void showPasswordError(Throwable e, int code) {
        showMessage(ErrorHandler.errorMsg(e));
        if (mPayHelper != null) {
            // Reset rather than released, so the user can enter the password again.
            mPayHelper.reset();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (mPayHelper != null) {
            mPayHelper.release();
            mPayHelper = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned address is shown directly, with no new list request.
        if (requestCode == REQUEST_ADDRESS && resultCode == RESULT_OK && data != null
                && data.getSerializableExtra("content") != null) {
            showAddress((AddressListInfo.ResultBean) data.getSerializableExtra("content"));
        } else if (requestCode == REQUEST_ADDRESS) {
            // the list may have been edited, or its last address deleted
            presenter.requestAddressList();
        }
    }

    @Override
    protected void onDestroy() {
        if (mPayHelper != null) {
            mPayHelper.release();
        }
        super.onDestroy();
    }
}
