/*
 * Shows the user's balance and a paged list of account records, and opens the charge and
 * gift-exchange screens. init sizes the status bar background, sets up the RecyclerView with
 * MineMoenyAdapter, and asks MineMoneyPresenter for the first records page and the charge list. It
 * then draws the balance from SharedPreferences. Record replies arrive in showRecords and charge
 * data in showChargeList. onLoadMoreRequested and showRecords coordinate through the inherited
 * page, nextPage and dataLoaded fields.
 */
package com.cysarex.ixlarex.main.mine.minemoney;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseFragment;
import com.cysarex.ixlarex.charge.ChargeActivity;
import com.cysarex.ixlarex.exchange.GiftExchangeActivity;
import com.cysarex.ixlarex.info.ChargeListInfo;
import com.cysarex.ixlarex.info.MineMoneyRecordInfo;
import com.cysarex.ixlarex.main.mine.minemoney.adapter.MineMoenyAdapter;
import com.cysarex.ixlarex.main.mine.minemoney.contract.MineMoneyContract;
import com.cysarex.ixlarex.main.mine.minemoney.presenter.MineMoneyPresenter;
import com.cysarex.ixlarex.view.DividerItemDecoration;

import java.util.ArrayList;

/**
 * MineMoneyFragment
 * 我的贝币
 */
public class MineMoenyFragment extends BaseFragment<MineMoneyPresenter> implements MineMoneyContract.View2, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_money_count)
    TextView mTvMoneyCount;
    @BindView(R.id.tv_money_charge)
    TextView mTvMoneyCharge;
    @BindView(R.id.tv_money_change)
    TextView mTvMoneyChange;
    @BindView(R.id.tag)
    RelativeLayout mTag;
    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_money_introduce)
    TextView mTvMoneyIntroduce;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    Unbinder unbinder;
    /**
     * Set only by showChargeList and passed to ChargeActivity as the content extra; it stays null
     * until that reply arrives.
     */
    private ChargeListInfo chargeInfo;
    private MineMoenyAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_money;
    }

    private void showTotalMoney() {
        // Reads the stored balance under key bd, or 0 if it is absent.
        long countMoney = SPUtils.getInstance().getLong("bd", 0);
        String money = countMoney + "贝豆";
        SpannableString span = new SpannableString(money);
        // start is the digit count, so the span covers only the unit suffix. For 120, the
        // characters from index 3 to the end are drawn at 40 px.
        int start = (countMoney + "").length();
        span.setSpan(new AbsoluteSizeSpan(40), start, money.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvMoneyCount.setText(span);
    }


    @Override
    public void showRecords(MineMoneyRecordInfo info, int type) {
        MineMoneyRecordInfo.ResultBean result = info.getResult();
        dataLoaded = true;
        if (page == 1) {      //从第一页开始加载数据
            // An empty first page swaps in an empty list and the empty view, then returns before
            // the loadMoreEnd check.
            if (result.getData() == null || result.getData().size() == 0) {
                adapter.setNewData(new ArrayList<>());
                adapter.setEmptyView(getEmptyView(mRecycler));
                return;
            }
            adapter.setNewData(result.getData());
        } else {
            adapter.addData(result.getData());
            // nextPage advances after each appended page so the next load-more asks for the one
            // after.
            nextPage++;
            adapter.loadMoreComplete();
        }
        // Example: with total_page 2, the page 1 reply keeps load-more on, and the page 2 reply
        // meets 2 >= 2 and ends it.
        if (page >= result.getTotal_page()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void init() {
        int statusBarHeight = getStatusBarHeight();
        mIvBg.getLayoutParams().height = statusBarHeight;
        presenter = new MineMoneyPresenter(this);
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        mRecycler.setLayoutManager(manager);
        adapter = new MineMoenyAdapter(new ArrayList<>());
        mRecycler.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        mRecycler.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, mRecycler);
        // The filter is -1 here and in onLoadMoreRequested; this screen never changes it.
        presenter.loadRecords(page, -1);
        presenter.loadChargeList();
        // The balance is drawn from local storage at once, whether or not the two requests above
        // have answered.
        showTotalMoney();
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the bound views that init uses; the Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field and detaches the three click listeners.
        unbinder.unbind();
    }

    @Override
    public void onLoadMoreRequested() {
        // The next page comes from nextPage.
        page = nextPage;
        presenter.loadRecords(page,-1);
    }


    @Override
    public void showChargeList(ChargeListInfo info) {
        // Only stores the reply; nothing is redrawn.
        chargeInfo = info;
    }


    @OnClick({R.id.tv_money_charge, R.id.tv_money_change, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_money_charge:
                // Opens only after a records response has set dataLoaded. chargeInfo arrives
                // separately through showChargeList and is passed as it stands.
                if (dataLoaded) {
                    Intent intent = new Intent(activity, ChargeActivity.class);
                    intent.putExtra("content", chargeInfo);
                    startActivity(intent);
                }
                break;
            case R.id.tv_money_change:
                openExchange();
                break;
            case R.id.iv_back:
                // Assumes the host activity is MineMoneyActivity; any other host makes this cast
                // throw ClassCastException.
                MineMoneyActivity mineMoneyActivity = (MineMoneyActivity) activity;
                mineMoneyActivity.finish();
                break;
        }
    }


    private void openExchange() {
        // Starts the exchange screen with no extras.
        Intent intent = new Intent(activity, GiftExchangeActivity.class);
        startActivity(intent);
    }
}
