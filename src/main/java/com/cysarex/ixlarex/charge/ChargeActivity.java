/*
 * Shows a two-column grid of top-up options, lets the user pick one option and a payment channel,
 * then creates an order through ChargePresenter and pays it with PayUtils. The options come from
 * the Intent's "content" extra, or from presenter.loadChargeList when that extra is absent; that
 * reply arrives in showChargeList. showOrderCreated starts payment. Success comes either through
 * onAlipayAction or as a PayEvent from EventBus, and both paths end in onPaySuccess, which credits
 * the chosen amount locally and closes the screen.
 */
package com.cysarex.ixlarex.charge;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.charge.adapter.ChargeAdapter;
import com.cysarex.ixlarex.charge.contract.ChargeContract;
import com.cysarex.ixlarex.charge.presenter.ChargePresenter;
import com.cysarex.ixlarex.info.ChargeListInfo;
import com.cysarex.ixlarex.info.CommonCreateOrderInfo;
import com.cysarex.lib.pay.PayUtils;
import com.cysarex.lib.pay.data.PayEvent;
import com.cysarex.libcommon.divier.DividerGridItemDecoration;
import com.cysarex.libcommon.httpcallback.UserEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 充值
 */

public class ChargeActivity extends BaseActivity<ChargePresenter> implements ChargeContract.View2
, BaseQuickAdapter.OnItemClickListener, PayUtils.AlipayActionListen{

    @BindView(R.id.recycler)
    RecyclerView mRecycler;//充值列表
    @BindView(R.id.iv_alipay)
    ImageView mIvAlipay;//支付宝图标
    @BindView(R.id.iv_wechat)
    ImageView mIvWechat;//微信图标

    private ChargeListInfo chargeInfo;
    private ChargeAdapter adapter;

    /**
     * Index of the chosen option. It starts at 0 to match populateList marking the first entry
     * selected; onItemClick and the charge button treat -1 or an out-of-range index as no
     * selection.
     */
    private int selectedPosition=0;
    /**
     * Value of the chosen option as returned by getBd; it is what onPaySuccess adds to the stored
     * balance.
     */
    private long selectedBd;
    private PayUtils payUtils;
    /**
     * Index 0 is the checked image and index 1 the unchecked one; selectPayType gives index 0 to
     * the active channel.
     */
    private int[] payIcons={R.mipmap.ic_check_select,R.mipmap.ic_check_normal};//支付按钮
    private int payType=1; //1支付宝支付，2，微信支付


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        setToolbar("会员充值");
    }

    @Override
    public void bindListeners() {
        Intent intent = getIntent();
        Serializable chargeInfo = intent.getSerializableExtra("content");
        // The adapter must exist before populateList can run, which happens at once in the else
        // branch below when the extra is present.
        mRecycler.setLayoutManager(new GridLayoutManager(activity,2));
        mRecycler.addItemDecoration(new DividerGridItemDecoration(activity,R.drawable.divider_charge_line30));
        adapter = new ChargeAdapter(new ArrayList<ChargeListInfo.ResultBean>());
        mRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // A non-null extra is cast to ChargeListInfo, so an extra of any other Serializable type
        // throws ClassCastException here.
        if(chargeInfo!=null) this.chargeInfo = (ChargeListInfo) chargeInfo;
        presenter = new ChargePresenter(this);
        if(this.chargeInfo ==null){
            presenter.loadChargeList();
        }else
            populateList(this.chargeInfo);
    }

    @Override
    public void showChargeList(ChargeListInfo response) {
       populateList(response);
    }

    @Override
    public void showOrderCreated(CommonCreateOrderInfo response) {
        // A null result is ignored, so no payment starts and the screen stays open.
        CommonCreateOrderInfo.ResultData result = response.getResult();
        if(result!=null){
            String sn = result.sn;
            // PayUtils is created only once and reused for later orders, with this activity
            // registered for its Alipay results.
            if(payUtils==null) {
                payUtils = new PayUtils(this);
                payUtils.setAlipayActionListen(this);
            }
            payUtils.pay(sn,2,payType);
        }
    }

    @Override
    public void onAlipayAction(int state, String msg) {
        // Only state 1 is acted on; any other state leaves the screen open with the balance
        // unchanged.
        if(state==1){
            //支付成功加余额
            onPaySuccess();
        }
    }

    //支付成功之后 添加bd后退出
    private void onPaySuccess() {
        //添加余额
        long bd = SPUtils.getInstance().getLong("bd", 0);
        // Example: a stored bd of 100 and a selected option whose getBd is 50 stores 150; a
        // missing key counts as 0.
        bd+=selectedBd;
        SPUtils.getInstance().put("bd",bd);
        //添加成功后发送修改用户余额的事件
        EventBus.getDefault().post(new UserEvent(1));
        //退出
        setResult(RESULT_OK,new Intent());
        // The UserEvent(1) posted above lets listeners refresh the balance. RESULT_OK is set
        // before finish so the calling screen receives it.
        finish();
    }

    @Subscribe
    public void onEventMainThread(PayEvent event){
        // Only a PayEvent of type 2 counts as success here; other types are ignored.
        if(event.type==2){
            onPaySuccess();
        }
    }

    /**
     * A null response or an empty list is ignored and the grid stays as it was. Otherwise the
     * first entry is marked selected, and its bd becomes selectedBd before the list is shown.
     * selectedPosition is not touched here, so it keeps its current value.
     */
    private void populateList(ChargeListInfo res) {
        if(res!=null){
            List<ChargeListInfo.ResultBean> result = res.getResult();
            if(result!=null&&result.size()>0){
                result.get(0).select = true;
                selectedBd = result.get(0).getBd();
                adapter.setNewData(result);
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Clicking the option that is already chosen does nothing; this is checked both by the
        // entry's select flag and by selectedPosition.
        if(this.adapter.getData().get(position).select||selectedPosition==position){
            return;
        }
        // The previous entry is cleared before the new one is marked, so only one option is
        // selected. Example: moving from 0 to 3 clears entry 0, sets entry 3 and takes selectedBd
        // from entry 3.
        if(selectedPosition!=-1){
            this.adapter.getData().get(selectedPosition).select = false;
        }
        selectedBd = this.adapter.getData().get(position).getBd();
        this.adapter.getData().get(position).select = true;
        selectedPosition = position;
        // The whole grid is redrawn because two rows changed.
        this.adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.ll_alipay, R.id.ll_wechat, R.id.btn_charge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_alipay:
                selectPayType(1);
                break;
            case R.id.ll_wechat:
                selectPayType(2);
                break;
            // The bounds check skips order creation when the list is empty, because
            // selectedPosition starts at 0 even before any data arrives.
            case R.id.btn_charge:
                //创建订单
                if(selectedPosition<0||selectedPosition>=adapter.getData().size()) break;
                int id = adapter.getData().get(selectedPosition).getId();
                // Only the option id is sent here; payType is read later, in showOrderCreated.
                presenter.createOrder(id);
                break;
        }
    }

    /**
     * Stores the channel and swaps the two check icons so exactly one channel shows as chosen; any
     * value other than 1 shows WeChat as chosen.
     */
    private void selectPayType(int i) {
        payType = i;
        mIvAlipay.setImageResource(i==1?payIcons[0]:payIcons[1]);
        mIvWechat.setImageResource(i==1?payIcons[1]:payIcons[0]);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_charge;
    }
}
