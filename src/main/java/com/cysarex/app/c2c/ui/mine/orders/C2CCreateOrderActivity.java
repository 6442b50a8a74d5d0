/*
 * Runs the order confirmation screen, whose data comes in through the CreateOrderView callbacks
 * the presenter calls. initViews attaches the address header and remark footer and starts the
 * loading state, and showAddresses and showTotal fill those parts later. To pick a coupon,
 * showCoupons caches the store's coupons under storeId and opens a dialog, and
 * onDialogActionlistener fills that dialog from the cache. A change of address, received over
 * EventBus, sends the order selection again, and once the order exists showOrderCreated goes on to
 * the pay screen.
 */
package com.cysarex.app.c2c.ui.mine.orders;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.base.BaseListActivity;
import com.cysarex.app.c2c.event.AddCartEvent;
import com.cysarex.app.c2c.event.SelectedAddressEvent;
import com.cysarex.app.c2c.info.C2CCreateOrderInfo;
import com.cysarex.app.c2c.info.C2CSelectCouponInfo;
import com.cysarex.app.c2c.info.MyAddressListInfo;
import com.cysarex.app.c2c.info.SelectOrderInfo;
import com.cysarex.app.c2c.ui.mine.orders.adapter.C2CCreateOrderAdapter;
import com.cysarex.app.c2c.ui.mine.orders.adapter.C2CSelectCouponAdapter;
import com.cysarex.app.c2c.ui.mine.orders.contract.CreateOrderContract;
import com.cysarex.app.c2c.ui.mine.orders.presenter.OrderCreatePresenter;
import com.cysarex.app.c2c.ui.pay.C2CPayActivity;
import com.cysarex.app.c2c.util.TextFormatter;
import com.cysarex.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Order confirmation screen: address header, order items, remark footer, a coupon picker per
 * store, and the pay button.
 */
public class C2CCreateOrderActivity extends BaseListActivity<OrderCreatePresenter
        , C2CCreateOrderAdapter> implements CreateOrderContract
        .CreateOrderView, CommonDialog.Builder.OnDialogActionListener, View.OnClickListener {
    private TextView needPayText;
    /**
     * getRegionId returns -1 while no address has been chosen, and the pay button checks for that.
     */
    AddressHeaderHelper addressHeader;
    private RemarkHelper footer;
    /**
     * This is whatever show(getFragmentManager()) returned for the most recent coupon dialog.
     */
    CommonDialog couponDialog;
    /**
     * Stays null until the first coupon dialog is laid out, and a new one replaces it each time a
     * dialog opens.
     */
    C2CSelectCouponAdapter couponAdapter;
    /**
     * The same list object is cleared and refilled for every dialog, so only the last adapter
     * built shows correct contents.
     */
    private List<C2CSelectCouponInfo.ResultBean> couponList = new ArrayList<>();
    private C2CSelectCouponInfo selectedCoupon;
    /**
     * Coupon replies cached by the store they were fetched for. storeId picks the one the dialog
     * shows.
     */
    SparseArray<C2CSelectCouponInfo> couponsByStore = new SparseArray<>();
    double totalMoney;
    int pendingIndex;
    /**
     * Used as the key into couponsByStore and as the store argument to selectOrderItems.
     */
    int storeId;   //调用优惠券的店铺
    int shipTypeId;

    /**
     * Passing this as the action listener makes CommonDialog call onDialogActionlistener with the
     * inflated coupon layout, and that is where the list is filled.
     */
    final void showCouponDialog() {
        couponDialog = new CommonDialog.Builder().setLayoutId(R.layout
                .dialog_c2c_select_coupon).setStyleType(2)
                .setWidthMode(1)
                .setOnDialogActionListener(this)
                .createDialog().show(getFragmentManager());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_c2c_create_order;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_c2c_create_order_pay:  //支付
                // A region id of -1 means no address has been picked, so the toast is shown and
                // nothing is sent. Otherwise the footer's remark goes to the presenter.
                if (addressHeader.getRegionId() == -1) {
                    showToast("请选择收货地址");
                    return;
                }
                presenter.setRemark(footer.getRemark());
                break;
        }
    }

    @Override
    public void onDialogActionlistener(View view, Bundle bundle, DialogFragment fragment) {
        ((TextView) view.findViewById(R.id.tv_select_coupon)).setOnClickListener(new ConfirmOrderClickListener
                (C2CCreateOrderActivity.this));
        RecyclerView couponRecyclerView = (RecyclerView) view.findViewById(R.id
                .rcv_c2c_select_coupon);
        couponRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager
                .VERTICAL, false));
        // The shared list is refilled from the cache each time the dialog opens. showCoupons must
        // already have stored an entry for storeId, or get returns null.
        couponList.clear();
        List<C2CSelectCouponInfo.ResultBean> result = couponsByStore.get(storeId).getResult();
        couponList.addAll(result);
        // Each dialog gets a new adapter over the shared list, and the field is repointed to it so
        // that getCheckedBonusId reads the dialog most recently opened.
        couponAdapter = new C2CSelectCouponAdapter(couponList);
        couponRecyclerView.setAdapter(couponAdapter);
        // The listener goes onto the RecyclerView of this dialog, which is built again each time
        // the dialog opens.
        couponRecyclerView.addOnItemTouchListener(new SelectItemClickListener(C2CCreateOrderActivity.this));
    }

    /**
     * Runs on the main thread because it updates the address header views, then sends the picked
     * region the way the coupon picker's confirm does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectedAddress(SelectedAddressEvent event) {
        addressHeader.bindAddress(event.address);
        // When no coupon dialog has opened yet, the bonus id is 0, the same id as the "no coupon"
        // entry that showCoupons appends.
        presenter.selectOrderItems(addressHeader.getRegionId(), storeId, shipTypeId, couponAdapter == null ? 0 : couponAdapter.getCheckedBonusId());
    }

    @Override
    public void initViews() {
        findViewById(R.id.tv_c2c_create_order_pay).setOnClickListener(this);
        RecyclerView recyclerView = findViewById(R.id.rcv_c2c_create_order);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager
                .VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        setRecyclerView(recyclerView);
        // Taps on the order rows, such as a store's coupon picker, are handled by a listener that
        // holds this activity.
        recyclerView.addOnItemTouchListener(new CouponSelectListener(C2CCreateOrderActivity.this));
        needPayText = findViewById(R.id.tv_c2c_create_order_need_pay);
        addressHeader = new AddressHeaderHelper(this);
        // The address header and the remark footer each go in through setHeaderView and
        // setFooterView, so each one can occupy only one slot.
        adapter.setHeaderView(addressHeader.getView());

        footer = new RemarkHelper(this);
        adapter.setFooterView(footer.getView());

        // The loading state starts here and ends in showOrderItems.
        presenter.showLoading();
    }

    @Override
    public void initListeners() {
        setToolbar("确认订单");
    }

    @Override
    protected C2CCreateOrderAdapter createAdapter() {
        return new C2CCreateOrderAdapter(new ArrayList<>());
    }

    @Override
    protected OrderCreatePresenter createPresenter() {
        return new OrderCreatePresenter(this);
    }

    @Override
    public void showAddresses(MyAddressListInfo addresses) {
        addressHeader.bindAddressList(addresses);
    }

    @Override
    public void showOrderCreated(C2CCreateOrderInfo order) {
        // The order's sn and the amount it needs paid go to the pay screen under the keys "sn" and
        // "price".
        Intent intent = new Intent(this, C2CPayActivity.class) //创建订单成功  --  >  跳转至支付页
                .putExtra("sn", order.getResult().getSn())
                .putExtra("price", order.getResult().getNeed_pay_money());
        startActivity(intent);
        // An AddCartEvent is posted before finish so that subscribers can react to the new order
        // once this screen has closed.
        EventBus.getDefault().post(new AddCartEvent());
        finish();
    }

    @Override
    public void showOrderItems(SelectOrderInfo orderItems) {
        // This only ends the loading state that initViews started.
        presenter.hideLoading();

    }

    @Override
    public void showTotal(double total) {
        // The total is shown formatted in yuan by TextFormatter.
        needPayText.setText(TextFormatter.formatYuan(total));

    }

    @Override
    public void showCoupons(C2CSelectCouponInfo coupon) {
        // When a store has no coupons, a toast is shown and nothing is cached or opened, so the
        // dialog never opens without an entry for that store.
        if (coupon.getResult().size() == 0) {
            showToast("该店铺没有可使用的优惠券");
            return;
        }
        selectedCoupon = coupon;

        // A zero-value entry with bonus id 0 is appended to the reply's own list, so there is
        // always a way to choose no coupon. A store with 2 coupons shows 3 rows, and the last row
        // has id 0.
        C2CSelectCouponInfo.ResultBean bean = new C2CSelectCouponInfo.ResultBean();
        bean.setBonus_id(0);
        bean.setType_money(0);
        selectedCoupon.getResult().add(bean);
        // Stored under the current storeId before the dialog opens, because
        // onDialogActionlistener reads it from there.
        couponsByStore.put(storeId, selectedCoupon);

        showCouponDialog();
    }
}
