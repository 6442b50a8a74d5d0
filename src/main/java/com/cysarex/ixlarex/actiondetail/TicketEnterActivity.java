/*
 * Lets the user order tickets for one activity and pay for them. bindListeners reads the activity
 * from the "content" intent extra and shows its banner, name, start time and unit price. The
 * ticket count can change through the add and reduce buttons or by typing. Button presses stay
 * between 1 and buyMaxCount, and the TextWatcher callbacks reset a leading zero to 1 and cut typed
 * values above the limit. Each change recomputes totalPrice as unitPrice times the count. Pay
 * sends createOrder to the presenter, and showCreateOrder passes the order sn to PayUtils. A
 * success report, either from the Alipay listener or from a PayEvent, opens DoorTicketActivity and
 * finishes this screen.
 */
package com.cysarex.ixlarex.actiondetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.actiondetail.contract.TicketContract;
import com.cysarex.ixlarex.actiondetail.presenter.ActionDetailPresenter;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.info.SaleActionListInfo;
import com.cysarex.ixlarex.info.TeamOrSaleActionDetailInfo;
import com.cysarex.ixlarex.info.TicketCreateOrderInfo;
import com.cysarex.ixlarex.main.mine.doorticket.DoorTicketActivity;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.utils.PriceFormatter;
import com.cysarex.lib.pay.PayUtils;
import com.cysarex.lib.pay.data.PayEvent;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.Subscribe;

public class TicketEnterActivity
        extends BaseActivity<ActionDetailPresenter>
        implements TextWatcher, TicketContract.TicketView, PayUtils.AlipayActionListen {

    @BindView(R.id.iv_img)
    ImageView mIvImg;

    @BindView(R.id.tv_ticket_title)
    TextView mTvTicketTitle;

    @BindView(R.id.tv_ticket_date)
    TextView mTvTicketDate;

    @BindView(R.id.tv_ticket_price)
    TextView mTvTicketPrice;

    @BindView(R.id.edt_ticket_size)
    EditText mEdtTicketSize;

    @BindView(R.id.tv_ticket_limit_size)
    TextView mTvTicketLimitSize;

    @BindView(R.id.tv_total_price)
    TextView mTvTotalPrice;

    @BindView(R.id.iv_alipay)
    ImageView mIvAlipay;
    @BindView(R.id.iv_wechat)
    ImageView mIvWechat;

    /**
     * Always unitPrice times the current count; it starts at one ticket's price.
     */
    private double     totalPrice;
    private double     unitPrice;
    private String     limitTip   = "";
    /**
     * Upper limit for the count, read from the activity bean in bindListeners.
     */
    private int        buyMaxCount;
    /**
     * Created on the first showCreateOrder and reused for later payments.
     */
    private PayUtils   payUtils;
    //1 支付宝，2 微信
    private int payType = 1;

    private int actionId;

    private void submitOrder() {
        // An empty field falls back to "1", so an order is never sent with a blank count.
        String buySize = mEdtTicketSize.getText().toString();
        if(TextUtils.isEmpty(buySize)){
            buySize = "1";
        }
        // presenter is created at the end of bindListeners, so this call depends on that having
        // run.
        presenter.createOrder(actionId, buySize, payType);
    }

    private SpannableString buildPriceText(String s, int start) {
        SpannableString spannableString = new SpannableString(s);
        // Colors the text from start to the end of the string. For "应付金额 …" with start 5, the
        // five-character label keeps the default color.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity, R.color.price_color)), start, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private void changeTicketCount(boolean isAdd) {
        String sizeText = mEdtTicketSize.getText().toString();
        // An empty field counts as 1 before the change is applied.
        int buySize = TextUtils.isEmpty(sizeText) ? 1 : Integer.parseInt(sizeText);
        if (isAdd) {
            // At or above buyMaxCount, the count stays the same and the limit tip is shown.
            if (buySize >= buyMaxCount) {
                showMessage(limitTip);
            } else {
                mEdtTicketSize.setText(String.valueOf(++buySize));
            }
        } else {
            // The reduce button never takes the count below 1.
            if (buySize != 1) {
                mEdtTicketSize.setText(String.valueOf(--buySize));
            }
        }
        // For example, unitPrice 20.0 and a count of 3 give 60.0. The setText calls above already
        // fired onTextChanged, which wrote an uncolored total; the colored text below replaces it.
        totalPrice = unitPrice * buySize;
        // Moves the cursor to the end of the new text.
        mEdtTicketSize.setSelection(mEdtTicketSize.getText().toString().length());
        mEdtTicketSize.requestFocus();
        String money = "应付金额 ";
        // Adding a space to the label makes two spaces. Coloring starts at money.length() = 5,
        // which is the second space.
        mTvTotalPrice.setText(buildPriceText(money + " " + PriceFormatter.formatYuan(totalPrice), money.length()));

    }

    private void selectPayType(int type) {

        payType = type;
        // The chosen option shows payTypeIcons[0] and the other shows payTypeIcons[1].
        mIvAlipay.setImageResource(type == 1?payTypeIcons[0]:payTypeIcons[1]);
        mIvWechat.setImageResource(type == 1?payTypeIcons[1]:payTypeIcons[0]);
    }

    /**
     * Index 0 is the selected icon and index 1 is the normal icon, as selectPayType reads them.
     */
    private int[] payTypeIcons = new int[]{R.mipmap.ic_check_select, R.mipmap.ic_check_normal};

    @Override
    public void showCreateOrder(TicketCreateOrderInfo info) {
        TicketCreateOrderInfo.ResultBean result = info.getResult();
        // A null result means no payment is started.
        if (result != null) {
            String orderSn = result.getOrder().getSn();
            if (payUtils == null) {
                payUtils = new PayUtils(this);
                payUtils.setAlipayActionListen(this);
            }
            // The order sn is paid with the current payType. The value 3 passed here is also the
            // PayEvent type that onEventMainThread acts on.
            payUtils.pay(orderSn,3,payType);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String textStr = s.toString().trim();
        if (!TextUtils.isEmpty(textStr)) {
            // Only the first character is checked. For example, "05" is replaced by "1", and that
            // setText fires this callback again with "1".
            String firstStr = textStr.substring(0, 1);
            //以0开头时重置为1张
            if (firstStr.equals("0")) {
                mEdtTicketSize.setText("1");
                mEdtTicketSize.setSelection(1);
                totalPrice = unitPrice;
                mTvTotalPrice.setText("应付金额 " + PriceFormatter.formatYuan(totalPrice));
            } else {
                int inputSize = Integer.parseInt(textStr);
                if (inputSize == 0) {
                    totalPrice = unitPrice;
                    mTvTotalPrice.setText("应付金额 " + PriceFormatter.formatYuan(totalPrice));
                    mEdtTicketSize.setText("1");
                } else {
                    // For example, unitPrice 15.5 and an input of 4 give 62.0. This text has no
                    // price color span.
                    totalPrice = unitPrice * inputSize;
                    mTvTotalPrice.setText("应付金额 " + PriceFormatter.formatYuan(totalPrice));
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        String textStr = s.toString();
        if (!TextUtils.isEmpty(textStr)) {
            int inputSize = Integer.parseInt(textStr);
            // For example, with buyMaxCount 5, typing 8 sets the text to "5" with the cursor after
            // it and shows the tip. The setText fires the watchers again, which compute the total
            // for 5 tickets.
            if (inputSize > buyMaxCount) {
                mEdtTicketSize.setText(buyMaxCount + "");
                mEdtTicketSize.setSelection(String.valueOf(buyMaxCount).length());
                showMessage(limitTip);
            }
        }
    }

    @Override
    public void onAlipayAction(int action, String msg) {
        // Action 1 leads to DoorTicketActivity and closes this screen, action 2 shows the message,
        // and any other action is ignored.
        if (action == 1){
            startActivity(new Intent(activity, DoorTicketActivity.class));
            finish();
        }else if(action == 2){
            showMessage(msg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Handles a PayEvent of type 3 the same way as Alipay action 1; other types are ignored.
     */
    @Subscribe
    public void onEventMainThread(PayEvent event) {
        if (event.type == 3){
            startActivity(new Intent(activity, DoorTicketActivity.class));
            finish();
        }
    }

    /**
     * One handler serves five views, and it picks the action by the clicked view's id.
     */
    @OnClick({R.id.btn_ticket_reduce, R.id.btn_ticket_add, R.id.btn_pay, R.id.ll_alipay, R.id.ll_wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ticket_reduce://减
                changeTicketCount(false);
                break;
            case R.id.btn_ticket_add://加
                changeTicketCount(true);
                break;
            case R.id.btn_pay://付款
                submitOrder();
                break;
            case R.id.ll_alipay:
                selectPayType(1);
                break;
            case R.id.ll_wechat:
                selectPayType(2);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ticket_enter;
    }

    @Override
    public void initViews() {
        setToolbar("订票");
    }

    @Override
    public void bindListeners() {
        // The launching intent must carry this bean under "content", because every value shown and
        // used later on this screen comes from it.
        SaleActionListInfo.ResultBean.ActivityListBean activityListBean = (SaleActionListInfo.ResultBean.ActivityListBean) getIntent().getSerializableExtra("content");

        //填充数据
        GlideImageLoader.loadRectangleHorRequest(activity, activityListBean.getActivity_banner()).into(mIvImg);


        actionId = activityListBean.getActivity_id();
        buyMaxCount = activityListBean.getBuy_max_count();

        // Built once here, so the tip always names the same limit as buyMaxCount.
        limitTip = "该活动每人限购" + buyMaxCount + "张门票";

        mTvTicketTitle.setText(activityListBean.getActivity_name());
        // show_start_time is multiplied by 1000L, which turns seconds into milliseconds in long
        // arithmetic.
        mTvTicketDate.setText(TimeUtils.date2String(new Date(activityListBean.getShow_start_time() * 1000L), new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        unitPrice = activityListBean.getActivity_price();
        totalPrice = unitPrice;
        // A start of 2 leaves "单价" in the default color.
        mTvTicketPrice.setText(buildPriceText("单价  " + PriceFormatter.formatYuan(totalPrice), 2));

        mTvTotalPrice.setText(buildPriceText("应付金额 " + PriceFormatter.formatYuan(totalPrice), 5));

        //限制最大购买数
        mEdtTicketSize.addTextChangedListener(this);


        // The presenter is created last and gets this screen as its view, which showCreateOrder
        // relies on.
        presenter = new ActionDetailPresenter(this);
    }

    @Override
    public void showSaleActionList(SaleActionListInfo info) {

    }

    @Override
    public void showTeamActionDetail(TeamOrSaleActionDetailInfo info) {

    }
}
