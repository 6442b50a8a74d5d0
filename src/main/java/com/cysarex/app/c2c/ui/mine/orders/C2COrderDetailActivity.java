/*
 * Shows one order: its goods in the list, a header with status, number and time, and a footer with
 * receiver details and amounts. Up to three action buttons are shown, chosen by the order status.
 * The order id comes from the intent and the presenter loads the detail. showOrderDetail then
 * fills the views and caches the status, number, amount, carrier name and sale id on the activity.
 * Cancel and delete results post an OrderStateChangeEvent, which the order list's subscriber
 * method answers by reloading, and then close this screen.
 */
package com.cysarex.app.c2c.ui.mine.orders;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.base.BaseListActivity;
import com.cysarex.app.c2c.event.OrderStateChangeEvent;
import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.app.c2c.info.C2COrderDetailInfo;
import com.cysarex.app.c2c.ui.mine.orders.adapter.C2COrderDetailAdapter;
import com.cysarex.app.c2c.ui.mine.orders.contract.OrderDetailContract;
import com.cysarex.app.c2c.ui.mine.orders.presenter.OrderDetailPresenter;
import com.cysarex.app.c2c.util.DateUtils;
import com.cysarex.app.c2c.util.TextFormatter;
import com.cysarex.dialog.CommonDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Date;

public class C2COrderDetailActivity extends BaseListActivity<OrderDetailPresenter,C2COrderDetailAdapter> implements
        OrderDetailContract.OrderDetailView, CommonDialog.Builder.OnDialogActionListener{
    private TextView grayBtn1;
    private TextView grayBtn2;
    private TextView blueBtn1;

    public static final String EXTRA_ORDER_ID = "order_id";

    /**
     * 0 when the intent carries no order_id extra.
     */
    int orderId;
    int sellId;
    /**
     * The cached order status. onDialogActionlistener reads it to choose between the cancel prompt
     * and the receipt prompt.
     */
    int status;
    String sn;
    double needPayMoney;
    String logiName;
    /**
     * Holds the most recent dialog; showDialog replaces it on each call.
     */
    CommonDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_c2c_order_detail;
    }

    @Override
    protected C2COrderDetailAdapter createAdapter() {
        return new C2COrderDetailAdapter(new ArrayList<>());
    }

    @Override
    protected OrderDetailPresenter createPresenter() {
        return new OrderDetailPresenter(this);
    }

    @Override
    public void initViews() {
        orderId = getIntent().getIntExtra(EXTRA_ORDER_ID,0);
        RecyclerView recyclerView = findViewById(R.id.rcv_order_detail);
        grayBtn1 = findViewById(R.id.tv_order_gray_btn_1);
        grayBtn2 = findViewById(R.id.tv_order_gray_btn_2);
        blueBtn1 = findViewById(R.id.tv_order_blue_btn_1);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        setRecyclerView(recyclerView);
        presenter.loadOrderDetail(orderId);
    }

    @Override
    public void initListeners() {
        setToolbar("订单详情");
    }

    @Override
    public void showOrderDetail(C2COrderDetailInfo info) {
        C2COrderDetailInfo.ResultBean result= info.getResult();
        // A header and a footer are inflated and added on every call, so each detail result adds
        // one more pair to the adapter.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_c2c_order_detail,null);
        View footerView = LayoutInflater.from(this).inflate(R.layout.footer_c2c_order_detail,null);

        TextView statusText = headerView.findViewById(R.id.tv_order_detail_status);
        TextView orderNumber = headerView.findViewById(R.id.tv_order_detail_sn);
        TextView createTime = headerView.findViewById(R.id.tv_order_detail_time);

        TextView userName = footerView.findViewById(R.id.tv_order_detail_user_name);
        TextView phoneNumber = footerView.findViewById(R.id.tv_order_detail_user_phone);
        TextView address = footerView.findViewById(R.id.tv_order_detail_address);
        TextView goodsPrice = footerView.findViewById(R.id.tv_order_detail_price);
        TextView postFee = footerView.findViewById(R.id.tv_order_detail_post);
        TextView allPrice = footerView.findViewById(R.id.tv_order_detail_all_price);
        TextView discount = footerView.findViewById(R.id.tv_order_discount);

        discount.setText(TextFormatter.formatYuan(info.getResult().getDiscount()));
        adapter.addHeaderView(headerView);
        adapter.addFooterView(footerView);
        // While sellstatus is 1, the header reads 申请售后 in place of the server's status text.
        statusText.setText(result.getSellstatus()==1?"申请售后":result.getStatus_str());
        orderNumber.setText(result.getSn());
        // Uses the same seconds-to-milliseconds step, done in long arithmetic. The yy pattern
        // prints a two-digit year.
        createTime.setText(DateUtils.formatDate(new Date(result.getCreate_time()*1000L),"yy-MM-dd HH:mm:ss"));
        userName.setText(result.getShip_name());
        phoneNumber.setText(result.getShip_tel());
        address.setText(result.getShip_addr());
        goodsPrice.setText(TextFormatter.formatYuan(result.getGoods_amount()));
        postFee.setText(TextFormatter.formatYuan(result.getShipping_amount()));
        allPrice.setText(TextFormatter.formatYuan(result.getNeed_pay_money()));


        // These values are kept after the views are filled, for the button handlers and the dialog
        // that act later.
        needPayMoney = result.getNeed_pay_money();
        sn = result.getSn();
        status = result.getStatus();
        logiName = result.getLogi_name();
        sellId = result.getSell_id();

        // The buttons depend on the status. Status 1 gives cancel and pay. Status 2 gives
        // after-sale. Status 3 gives logistics and confirm receipt. Status 5 gives after-sale,
        // logistics and review. Status 7 with sellstatus 0 gives logistics and view review, and
        // status 7 with sellstatus 1 gives view after-sale. Any other combination leaves the
        // buttons untouched.
        if(result.getStatus()==1){
            //待付款
            grayBtn1.setVisibility(View.VISIBLE);
            blueBtn1.setVisibility(View.VISIBLE);
            grayBtn1.setText("取消订单");
            blueBtn1.setText("去付款");
            blueBtn1.setOnClickListener(new PayClickListener(this));
            grayBtn1.setOnClickListener(new ShowActionSheetClickListener(this));

        }else if (result.getStatus() == 2){
            //待发货
            grayBtn1.setVisibility(View.VISIBLE);
            grayBtn1.setText("申请售后");
            grayBtn1.setOnClickListener(new ApplyAfterSaleClickListener(this));

        }else if (result.getStatus() == 3){
            //待收货
            grayBtn1.setVisibility(View.VISIBLE);
            blueBtn1.setVisibility(View.VISIBLE);
            grayBtn1.setText("查看物流");
            blueBtn1.setText("确认收货");
            grayBtn1.setOnClickListener(new LogisticsInfoClickListener(this));
            blueBtn1.setOnClickListener(new ShowOrderActionsClickListener(this));

        }else if (result.getStatus() == 5){
            //已完成,发起售后或评论
            grayBtn1.setVisibility(View.VISIBLE);
            grayBtn2.setVisibility(View.VISIBLE);
            blueBtn1.setVisibility(View.VISIBLE);
            grayBtn1.setText("申请售后");
            grayBtn2.setText("查看物流");
            blueBtn1.setText("去评价");
            grayBtn1.setOnClickListener(new ApplyAfterSaleFinishClickListener(this));
            blueBtn1.setOnClickListener(new CommentGoodsFinishClickListener(this));
            grayBtn2.setOnClickListener(new LogisticsInfoFinishClickListener(this));

        }else if(result.getStatus()==7
                &&result.getSellstatus()==0){
            //已完成，已评论, 不是进行中的售后
            grayBtn1.setVisibility(View.VISIBLE);
            blueBtn1.setVisibility(View.VISIBLE);
            grayBtn1.setText("查看物流");
            blueBtn1.setText("查看评价");
            grayBtn1.setOnClickListener(new LogisticsInfoFinishCopyClickListener(this));
            blueBtn1.setOnClickListener(new CommentGoodsClickListener(this));

        }else if(result.getStatus()==7
                &&result.getSellstatus()==1){
            //查看售后详情
            grayBtn1.setVisibility(View.VISIBLE);
            grayBtn1.setText("查看售后");
            grayBtn1.setOnClickListener(new AfterSaleClickListener(this));
        }
    }

    @Override
    public void showDeleteResult(BaseInfo info) {
        // C2CMyOrdersActivity's onOrderStateChange handles this event by reloading page 1, and
        // then this screen closes.
        EventBus.getDefault().post(new OrderStateChangeEvent());
        finish();
    }

    @Override
    public void showCancelResult(BaseInfo info) {
        // Posts the same event as deletion, with a toast shown first.
        showToast("取消订单成功");
        EventBus.getDefault().post(new OrderStateChangeEvent());
        finish();
    }


    /**
     * The dialog's layout is bound in onDialogActionlistener, because this activity is passed as
     * the action listener.
     */
    final void showDialog(){
        dialog = new CommonDialog.Builder()
                .setLayoutId(R.layout.dialog_c2c_alert_no_title)
                .setStyleType(1)
                .setWidthMode(2)
                .setOnDialogActionListener(this)
                .createDialog()
                .show(getFragmentManager());
    }

    @Override
    public void onDialogActionlistener(View view, Bundle b, DialogFragment dialog) {
        TextView alertContent = view.findViewById(R.id.tv_check_content);
        if(status ==1) {
            alertContent.setText("你确定取消该订单吗?");
        }else if(status ==3){
            alertContent.setText("请确认你真的有收到货了!");
        }
        view.findViewById(R.id.btn_check_cancel).setOnClickListener(new DismissDialogClickListener(this));
        view.findViewById(R.id.btn_check_enter).setOnClickListener(new ConfirmActionClickListener(this));
    }

}
