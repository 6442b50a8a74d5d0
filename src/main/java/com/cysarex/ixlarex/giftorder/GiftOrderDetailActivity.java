/*
 * Shows one gift-exchange order. bindListeners reads the order sn from the intent and asks the
 * presenter for its detail. showOrderDetail then fills the texts, the item list and the bottom
 * buttons, and the buttons act according to the order status. buttonState, orderId and orderDetail
 * are set only by a loaded detail, so clicks before the first load are ignored. After a receipt
 * confirmation, or a comment screen returning OK, the detail is reloaded and finish reports the
 * change to the caller through the state extra.
 */
package com.cysarex.ixlarex.giftorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.giftorder.adapter.GiftOrderDetailAdapter;
import com.cysarex.ixlarex.giftorder.contract.GiftOrderContract;
import com.cysarex.ixlarex.giftorder.presenter.GiftOrderPresenterImpl;
import com.cysarex.ixlarex.goodsdetail.GoodsDetailActivity;
import com.cysarex.ixlarex.info.GiftOrderDetailInfo;
import com.cysarex.ixlarex.info.GiftOrderInfo;
import com.cysarex.ixlarex.logistics.LogisticsActivity;
import com.cysarex.ixlarex.utils.PriceFormatter;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

public class GiftOrderDetailActivity extends BaseActivity<GiftOrderPresenterImpl> implements GiftOrderContract.View2, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.ll_bottom)
    RelativeLayout mRlBottom;
    @BindView(R.id.tv_detail_state)
    TextView mTvDetailState;
    @BindView(R.id.tv_detail_sn)
    TextView mTvDetailSn;
    @BindView(R.id.tv_detail_date)
    TextView mTvDetailDate;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.tv_detail_name)
    TextView mTvDetailName;
    @BindView(R.id.tv_detail_phone)
    TextView mTvDetailPhone;
    @BindView(R.id.tv_detail_address)
    TextView mTvDetailAddress;
    @BindView(R.id.tv_detail_price)
    TextView mTvDetailPrice;
    @BindView(R.id.tv_detail_logi)
    TextView mTvDetailLogi;
    @BindView(R.id.tv_detail_need_pay)
    TextView mTvDetailNeedPay;

    @BindView(R.id.btn1)
    TextView mBtn1;
    @BindView(R.id.btn2)
    TextView mBtn2;


    /**
     * Order number from the launching intent; it is used to reload the detail and is passed to the
     * logistics screen.
     */
    private String orderSn;
    /**
     * Last loaded detail; null until showOrderDetail runs, which the comment action checks before
     * using it.
     */
    private GiftOrderDetailInfo.ResultBean orderDetail;
    private GiftOrderDetailAdapter adapter;
    /**
     * True when the gift_type extra was nonzero; passed on as 1 or 0 to the comment and goods
     * screens.
     */
    private boolean giftType;
    /**
     * Status last applied by updateButtons; -1 means no detail has arrived yet, and onViewClicked
     * ignores clicks in that state.
     */
    private int buttonState = -1;
    /**
     * Order id from the loaded detail, used for the shipping reminder and the receipt
     * confirmation; 0 until a detail is shown.
     */
    private int orderId;
    /**
     * Change to report on finish: 0 means none, 1 means receipt was confirmed, and 2 means a
     * comment screen returned OK.
     */
    private int resultCode;
    private final int pageMode = 1;

    /**
     * Compared against the server status in the detail; a value outside 0 to 4 matches no branch
     * in updateButtons or onViewClicked.
     */
    private final int STATUS_PENDING_PAY = 0;         //待支付
    private final int STATUS_PENDING_SHIP = 1;        //待发货
    private final int STATUS_PENDING_RECEIVE = 2;     //待收货
    private final int STATUS_PENDING_COMMENT = 3;     //待评论
    private final int STATUS_COMMENTED = 4;           //已评价
    private String goodsCover = "";
    private String goodsName = "";
    private String logisticsName = "";

    /**
     * Request code for the comment screen; it is the only code onActivityResult checks.
     */
    public static final int REQUEST_COMMENT = 1;
    public static final int REQUEST_CONFIRM = 2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gift_order_detail;
    }

    @Override
    public void bindListeners() {
        // The id extra carries the order sn, not the numeric order id, which arrives later with
        // the detail.
        orderSn = getIntent().getStringExtra("id");
        giftType = getIntent().getIntExtra("gift_type", 0) != 0;
        // The presenter must exist before loadOrderDetail is called; its answer comes back in
        // showOrderDetail.
        presenter = new GiftOrderPresenterImpl(this);
        presenter.loadOrderDetail(orderSn);
    }

    @Override
    public void initViews() {
        setToolbar("兑换详情页");
    }

    @Override
    public void showOrderList(GiftOrderInfo data, int pageMode) {

    }

    @Override
    public void showOrderDetail(GiftOrderDetailInfo data) {
        // A null response leaves the screen and all state untouched.
        if (data == null)
            return;

        orderDetail = data.getResult();
        List<GiftOrderDetailInfo.ResultBean.ItemListBean> details = orderDetail.getItemList();
        // The layout manager and adapter are rebuilt on every call, so each reload replaces the
        // list rather than updating it.
        mRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new GiftOrderDetailAdapter(details);
        adapter.setOnItemClickListener(this);
        mRecycler.setAdapter(adapter);
        logisticsName = orderDetail.getLogistics_name();
        // Name and cover for the logistics screen come from the first item only, so the item list
        // must not be empty.
        goodsName = details.get(0).getGift_name();
        goodsCover = details.get(0).get_cover();

        mTvDetailSn.setText("订单编号:  " + orderDetail.getSn());
        // Coloring starts at index 5, just after the five-character label, so the two spaces and
        // the status text take the status color.
        mTvDetailState.setText(buildColoredText("订单状态:  " + PriceFormatter.formatOrderStatus(orderDetail.getStatus()), 5, getStatusColor(orderDetail.getStatus())));
        mTvDetailDate.setText("兑换时间:  " + orderDetail.getPay_time());
        mTvDetailName.setText(orderDetail.getConsignee());
        mTvDetailPhone.setText(orderDetail.getPhone());
        mTvDetailAddress.setText(orderDetail.getCity() + orderDetail.getAddress());
        // The total excludes freight: need_pay_money 120 with carriage 20 shows 100. Offset 3
        // skips the three-character label.
        mTvDetailPrice.setText(buildColoredText("总价:  " + PriceFormatter.formatBeans(orderDetail.getNeed_pay_money() - orderDetail.getCarriage()), 3, R.color.price_color));
        mTvDetailLogi.setText(buildColoredText("运费:  " + PriceFormatter.formatBeans(orderDetail.getCarriage()), 3, R.color.price_color));
        // Offset 5 matches this five-character label, so only the spaces and the amount are
        // colored.
        mTvDetailNeedPay.setText(buildColoredText("应付贝豆:  " + PriceFormatter.formatBeans(orderDetail.getNeed_pay_money()), 5, R.color.price_color));
        // updateButtons also records the status that onViewClicked uses to choose an action.
        updateButtons(orderDetail.getStatus());
        orderId = orderDetail.getOrder_id();
    }

    @Override
    public void finish() {
        // Only a nonzero resultCode produces RESULT_OK with the state extra; otherwise no result
        // is set here.
        if (resultCode != 0) {
            Intent intent = new Intent();
            intent.putExtra("state", resultCode);
            setResult(RESULT_OK, intent);
        }
        super.finish();
    }

    /**
     * Colors the text from startPoint to its end with the color resource colorId. For example,
     * startPoint 3 on a 9-character string colors indices 3 through 8.
     */
    private SpannableString buildColoredText(String text, int startPoint, int colorId) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, colorId)), startPoint, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Shows the bottom bar and sets the text, look and visibility of the buttons for a status. A
     * status outside 0 to 4 changes no view but is still stored in buttonState.
     */
    private void updateButtons(int status) {
        buttonState = status;
        if (status == STATUS_PENDING_PAY) {
            mRlBottom.setVisibility(View.VISIBLE);
            mBtn2.setVisibility(View.GONE);
            mBtn1.setText("去付款");
            mBtn1.setTextColor(ContextCompat.getColor(activity, R.color.white));
            mBtn1.setBackgroundResource(R.drawable.select_login_or_register_btn_radius10_bg);
        } else if (status == STATUS_PENDING_SHIP) {
            mBtn1.setVisibility(View.VISIBLE);
            mBtn2.setVisibility(View.GONE);
            mBtn1.setText("提醒发货");
            mBtn1.setTextColor(ContextCompat.getColor(activity, R.color.white));
            mBtn1.setBackgroundResource(R.drawable.select_login_or_register_btn_radius10_bg);
            mRlBottom.setVisibility(View.VISIBLE);
        } else if (status == STATUS_PENDING_RECEIVE) {
            mRlBottom.setVisibility(View.VISIBLE);
            mBtn1.setVisibility(View.VISIBLE);
            mBtn2.setVisibility(View.VISIBLE);

            mBtn1.setBackgroundResource(R.drawable.select_login_or_register_btn_radius10_bg);
            mBtn2.setBackgroundResource(R.drawable.select_order_detail_logi_btn_radius10_bg);
            mBtn1.setTextColor(ContextCompat.getColor(activity, R.color.white));
            mBtn2.setTextColor(ContextCompat.getColor(activity, R.color.color_666));

            mBtn1.setText("确认收货");
            mBtn2.setText("查看物流");
        } else if (status == STATUS_PENDING_COMMENT) {
            mRlBottom.setVisibility(View.VISIBLE);
            mBtn1.setVisibility(View.VISIBLE);
            mBtn2.setVisibility(View.VISIBLE);

            mBtn1.setBackgroundResource(R.drawable.select_login_or_register_btn_radius10_bg);
            mBtn2.setBackgroundResource(R.drawable.select_order_detail_logi_btn_radius10_bg);
            mBtn1.setTextColor(ContextCompat.getColor(activity, R.color.white));
            mBtn2.setTextColor(ContextCompat.getColor(activity, R.color.color_666));

            mBtn1.setText("去评价");
            mBtn2.setText("查看物流");
        } else if (status == STATUS_COMMENTED) {
            mRlBottom.setVisibility(View.VISIBLE);
            mBtn1.setVisibility(View.VISIBLE);
            mBtn2.setVisibility(View.VISIBLE);

            mBtn1.setBackgroundResource(R.drawable.select_order_detail_comment_btn_radius10_bg);
            mBtn2.setBackgroundResource(R.drawable.select_order_detail_logi_btn_radius10_bg);
            mBtn1.setTextColor(ContextCompat.getColor(activity, R.color.white));
            mBtn2.setTextColor(ContextCompat.getColor(activity, R.color.color_666));

            mBtn1.setText("查看评价");
            mBtn2.setText("查看物流");
        }
    }

    @OnClick({R.id.btn1, R.id.btn2})
    public void onViewClicked(View view) {
        // No detail has been applied yet, so there is no status to act on.
        if (buttonState == -1)
            return;
        if (view.getId() == R.id.btn1) {
            if (buttonState == STATUS_PENDING_PAY) {
                showMessage("去付款");
            } else if (buttonState == STATUS_PENDING_RECEIVE) {
                // Only asks for confirmation here; the receipt request itself is sent only from
                // onCheckEnter.
                showCheckDialogWithContent("确定已经收到货物?");
            } else if (buttonState == STATUS_PENDING_COMMENT || buttonState == STATUS_COMMENTED) {
                if (orderDetail == null)
                    return;
                // The whole detail goes to the comment screen; a RESULT_OK return under
                // REQUEST_COMMENT triggers a reload in onActivityResult.
                Intent intent = new Intent(activity, WaitCommentActivity.class);
                intent.putExtra("content", orderDetail);
                intent.putExtra("gift_type", giftType ? 1 : 0);
                startActivityForResult(intent, REQUEST_COMMENT);
            } else if (buttonState == STATUS_PENDING_SHIP) {
                presenter.urgeOrder(orderId);
            }
        } else {
            // Any click that is not btn1 is treated as btn2 and opens logistics with the sn, name,
            // cover and logistics name saved by showOrderDetail.
            Intent intent = new Intent(activity, LogisticsActivity.class);
            intent.putExtra("sn", orderSn);
            intent.putExtra("goods_name", goodsName);
            intent.putExtra("goods_face", goodsCover);
            intent.putExtra("logist_name", logisticsName);
            startActivity(intent);
        }
    }

    /**
     * Pending ship and pending receive use the price color, pending comment uses the primary
     * color, and every other status, including unknown ones, uses color_333.
     */
    private int getStatusColor(int status) {
        if (status == STATUS_PENDING_RECEIVE | status == STATUS_PENDING_SHIP) {
            return R.color.price_color;
        } else if (status == STATUS_PENDING_COMMENT) {
            return R.color.colorPrimary;
        } else {
            return R.color.color_333;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires btn1 and btn2 through the generated binding; those
        // views are null before this line runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void onCheckEnter() {
        // Sends the receipt confirmation for the stored orderId, which stays 0 if no detail was
        // loaded.
        super.onCheckEnter();
        presenter.confirmReceipt(orderId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to UMShareAPI first, whatever its request code.
        UMShareAPI.get(activity).onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_COMMENT) {
            if (resultCode == RESULT_OK) {
                // this is needed because the parameter shadows the field; 2 is the value finish
                // later reports as state.
                this.resultCode = 2;
                presenter.loadOrderDetail(orderSn);
            }
        }
    }

    @Override
    public void onSucceed(BaseResultInfo data, int requestCode) {
        // The server message is shown for every request code, including codes neither branch
        // handles.
        showMessage(data.getMessage());
        // 1: shipping reminder sent, 2: receipt confirmed
        if (1 == requestCode) {
            // Disabling btn1 stops repeated reminders from this screen instance; resultCode stays
            // unchanged.
            mBtn1.setEnabled(false);
            finishWithResult = true;
        } else if (2 == requestCode) {
            // Marks the change for finish, and reloads so the status text and buttons reflect the
            // server's new state.
            resultCode = 1;
            presenter.loadOrderDetail(orderSn);
            finishWithResult = true;
        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses the adapter field, whose typed data list follows the positions of the loaded items,
        // to get the gift id for the goods screen.
        Intent intent = new Intent(activity, GoodsDetailActivity.class);
        intent.putExtra("gift_type", giftType ? 1 : 0);
        intent.putExtra("id", this.adapter.getData().get(position).getGift_id());
        startActivity(intent);
    }
}
