/*
 * Shows the full gift list as a paged two-column grid. bindListeners creates the presenter and
 * adapter and requests this.page. The presenter answers through showList or onErrorLoadingList.
 * page holds the page last requested and nextPage the one the next load-more will request:
 * onLoadMoreRequested copies nextPage into page, and showList advances nextPage only after
 * appending a later page. Page 1 replaces the list or shows an empty view, later pages append, and
 * loading stops once page reaches total_page. StateLayout switches between loading, content and
 * error, and refreshClick retries.
 */
package com.cysarex.ixlarex.exchange;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fingdo.statelayout.StateLayout;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.exchange.adapter.ExchangeListAdapter;
import com.cysarex.ixlarex.exchange.contract.ExchangeContract;
import com.cysarex.ixlarex.exchange.presenter.ExchangePresenterImpl;
import com.cysarex.ixlarex.goodsdetail.GoodsDetailActivity;
import com.cysarex.ixlarex.info.ExchangeHomeInfo;
import com.cysarex.ixlarex.info.ExchangeListInfo;
import com.cysarex.ixlarex.view.GridDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class GiftExchangeListActivity extends BaseActivity<ExchangePresenterImpl> implements ExchangeContract.ExchangeView, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.RequestLoadMoreListener, StateLayout.OnViewRefreshListener {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;


    private ExchangeListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gift_exchange_list;
    }

    @Override
    public void initViews() {
        setToolbar("兑换礼品");
    }

    @Override
    public void showHome(ExchangeHomeInfo data) {


    }

    @Override
    public void showList(ExchangeListInfo data) {

        // Content is shown first, even when the result is null, so the loading view from
        // refreshClick is always cleared.
        mStateLayout.showContentView();

        ExchangeListInfo.ResultBean rb = data.getResult();

        // A null result returns without touching the adapter, leaving its load-more state as it
        // was.
        if (rb == null) {
            return;
        }

        List<ExchangeListInfo.ResultBean.DataBean> resultBeanList = rb.getData();

        if (this.page == 1) {

            // An empty first page shows the default empty view and returns before the total_page
            // check.
            if (resultBeanList == null || resultBeanList.size() == 0) {
                adapter.setEmptyView(getDefaultEmptyView(mRecycler));
                return;
            }

            adapter.setNewData(resultBeanList);

        } else {

            // Later pages are appended. nextPage advances only here, so a failed page keeps the
            // same number and is requested again on retry.
            adapter.addData(resultBeanList);

            nextPage++;

            // Lets the adapter ask for the next page when the user scrolls to the end.
            adapter.loadMoreComplete();
        }

        // With total_page 3, the answer for page 3 gives 3 >= 3, which ends load-more. A
        // single-page result ends it on page 1.
        if (this.page >= rb.getTotal_page()) {
            adapter.loadMoreEnd();
        }


    }

    @Override
    public void bindListeners() {

        // The presenter exists before the adapter here, but its first request is made only at the
        // end, after the adapter is attached.
        presenter = new ExchangePresenterImpl(this);

        mRecycler.setLayoutManager(new GridLayoutManager(activity, 2));

        adapter = new ExchangeListAdapter(new ArrayList<ExchangeListInfo.ResultBean.DataBean>());

        mRecycler.addItemDecoration(new GridDividerItemDecoration(activity, R.drawable.divider_line1_bg));

        // The error view's refresh action calls back into refreshClick.
        mStateLayout.setRefreshListener(this);


        mRecycler.setAdapter(adapter);

        adapter.setOnItemClickListener(this);

        adapter.setOnLoadMoreListener(this, mRecycler);

        presenter.loadList(this.page);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, GoodsDetailActivity.class);
        ImageView iv = view.findViewById(R.id.iv);
        intent.putExtra("gift_type", 0);
        intent.putExtra("goods_face", this.adapter.getData().get(position).getCover());
        // The id extra comes from gift_id here, where the home screen uses data_id.
        intent.putExtra("id", this.adapter.getData().get(position).getGift_id());
        startActivity(intent);
    }

    @Override
    public void onLoadMoreRequested() {

        // page must be updated before loading, because showList and onErrorLoadingList branch on
        // it.
        this.page = nextPage;

        presenter.loadList(this.page);
    }

    @Override
    public void loginClick() {

    }

    /**
     * Reloads this.page. The error view appears only when page is 1, so this normally retries the
     * first page.
     */
    @Override
    public void refreshClick() {

        mStateLayout.showLoadingView();

        presenter.loadList(this.page);

    }

    @Override
    public void onErrorLoadingList(Throwable e) {
        // On page 1 the full error view with its refresh action is shown. On later pages the
        // adapter footer is marked failed, and its retry calls onLoadMoreRequested again with the
        // unchanged nextPage.
        super.onErrorLoadingList(e);

        if (this.page == 1) {
            mStateLayout.showErrorView();
        } else {
            adapter.loadMoreFail();
        }

    }

}
