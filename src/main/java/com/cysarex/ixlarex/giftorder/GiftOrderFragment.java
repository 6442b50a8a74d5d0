/*
 * Shows a paged, tabbed list of gift orders, filtered by the selected tab and by the gift flag
 * given to newInstance. Every load goes through presenter.loadOrders(tab, giftType, page), and the
 * answer comes back into showOrderList or onErrorLoadingList. Those two use the shared page and
 * nextPage counters to decide whether to replace the list, append to it or report a failure.
 * Pull-to-refresh, the state layout's reload button, a tab change and a result without data from
 * the detail screen all restart at page 1. Tapping an order opens GiftOrderDetailActivity for a
 * result, and the row is remembered so it can be removed when that screen reports a state change.
 */
package com.cysarex.ixlarex.giftorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fingdo.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseFragment;
import com.cysarex.ixlarex.giftorder.contract.GiftOrderContract;
import com.cysarex.ixlarex.giftorder.adapter.GiftListAdapter;
import com.cysarex.ixlarex.giftorder.presenter.GiftOrderPresenterImpl;
import com.cysarex.ixlarex.info.GiftOrderDetailInfo;
import com.cysarex.ixlarex.info.GiftOrderInfo;
import com.cysarex.ixlarex.info.StudyOrderListInfo;
import com.cysarex.ixlarex.main.mine.bought.contract.OrderListContract;
import com.cysarex.libcommon.mvp.BaseResultInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼券订单列表
 */

public class GiftOrderFragment extends BaseFragment<GiftOrderPresenterImpl> implements StateLayout.OnViewRefreshListener, OnRefreshListener,
        OrderListContract.View2, BaseQuickAdapter.RequestLoadMoreListener, TabLayout.OnTabSelectedListener,
        BaseQuickAdapter.OnItemClickListener, GiftOrderContract.View2,
        BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;
    Unbinder unbinder;
    private List<GiftOrderInfo.ResultBean.DataBean> dataList = new ArrayList<>();
    /**
     * -1 means the all-orders tab, and tabs 1 to 4 are sent as their own positions; showOrderList
     * drops any response whose tab differs from this value.
     */
    private int selectedTab = -1;
    /**
     * The array order fixes the position numbers sent to the presenter: position 0 is all orders
     * and positions 1 to 4 follow this array.
     */
    private String[] tabTitles = {"全部", "待发货", "待收货", "待评价", "已完成"};
    private GiftListAdapter adapter;
    /**
     * Set once in init from the gift_type argument, then passed to every load and forwarded to the
     * detail screen.
     */
    private boolean giftType;

    public static GiftOrderFragment newInstance(boolean isGift) {

        GiftOrderFragment fragment = new GiftOrderFragment();

        Bundle args = new Bundle();
        // Stored as 1 or 0 rather than as a boolean, and init treats any nonzero value as true.
        args.putInt("gift_type", isGift ? 1 : 0);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupTabs() {
        for (int i = 0; i < tabTitles.length; i++) {
            mTablayout.addTab(mTablayout.newTab().setText(tabTitles[i]));
        }
        // Registered only after the tabs are added, so the automatic selection of the first added
        // tab does not call onTabSelected; init issues the first load itself.
        mTablayout.addOnTabSelectedListener(this);
    }

    // 下拉刷新
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // page is the page being requested and nextPage is the next page; every reload
        // resets them to 1 and 2.
        page = 1;
        nextPage = 2;
        presenter.loadOrders(selectedTab, giftType, page);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tabItem) {

    }

    // 切换标签，第一个标签对应全部订单(-1)
    @Override
    public void onTabSelected(TabLayout.Tab tabItem) {
        int tab = tabItem.getPosition();
        // Maps the first tab to -1 so it matches the all-orders value used by init, and tapping
        // the tab already shown sends no request.
        if (tab == 0) tab = -1;
        if (selectedTab != tab) {
            page = 1;
            nextPage = 2;
            selectedTab = tab;
            mStateLayout.showLoadingView();
            presenter.loadOrders(tab, giftType, page);
        }
    }

    // 重新加载
    @Override
    public void refreshClick() {
        mStateLayout.showLoadingView();
        page = 1;
        nextPage = 2;
        presenter.loadOrders(selectedTab, giftType, page);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tabItem) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gift_order;
    }

    @Override
    public void init() {
        giftType = getArguments().getInt("gift_type", 0) != 0;
        mStateLayout.setRefreshListener(this);
        mSmartRefresh.setOnRefreshListener(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(activity, OrientationHelper.VERTICAL, false));
        adapter = new GiftListAdapter(dataList);
        mRecycler.setAdapter(adapter);
        setupTabs();
        presenter = new GiftOrderPresenterImpl(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnLoadMoreListener(this, mRecycler);
        // The first load is for the all-orders tab, which matches selectedTab's starting value of
        // -1, so its response passes the tab check in showOrderList.
        presenter.loadOrders(-1, giftType, page);
    }

    /**
     * Adapter position of the order last opened in the detail screen; onActivityResult removes
     * this row.
     */
    private int selectedPosition = -1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one both click handlers use when they open an order.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                int type = data.getIntExtra("state", 0);
                // On the all-orders tab an order still belongs in the list after its state
                // changes, so rows are removed only on filtered tabs; state 1 or 2 removes the row
                // and any other value leaves the list as is.
                if (selectedTab != -1) {
                    if (type == 1)
                        adapter.remove(selectedPosition);
                    else if (type == 2) {
                        adapter.remove(selectedPosition);
                    }
                    // Removing the last row leaves the list empty, and the empty view then has to
                    // be set explicitly.
                    if (adapter.getData().size() == 0) {
                        adapter.setEmptyView(getEmptyView(mRecycler));
                    }
                }
            } else {
                // A result that carries no intent data reloads the current tab from page 1
                // instead.
                page = 1;
                nextPage = 2;
                presenter.loadOrders(selectedTab, giftType, page);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields from the view the base class inflated; the returned Unbinder
        // clears them again in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onErrorLoadingList(Throwable e) {
        super.onErrorLoadingList(e);
        // page 1 means a first load or a reload, so the whole screen switches to the error view;
        // for a later page only the load-more footer reports the failure, and the rows already
        // shown stay.
        if (page == 1) {
            mSmartRefresh.finishRefresh();
            mStateLayout.showErrorView();
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        // Only taps on the fl_content child open the detail, and other child views do nothing
        // here.
        if (view.getId() == R.id.fl_content) {
            selectedPosition = position;
            String order_sn = this.adapter.getData().get(position).getSn();
            Intent intent = new Intent(activity, GiftOrderDetailActivity.class);
            // The detail screen gets the order sn under the key id plus the gift flag as 1 or 0,
            // and request code 1 routes its result to onActivityResult.
            intent.putExtra("id", order_sn);
            intent.putExtra("gift_type", giftType ? 1 : 0);
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Same navigation as tapping fl_content, again remembering the position so the row can be
        // removed on return.
        selectedPosition = position;
        String order_sn = this.adapter.getData().get(position).getSn();
        Intent intent = new Intent(activity, GiftOrderDetailActivity.class);
        intent.putExtra("id", order_sn);
        intent.putExtra("gift_type", giftType ? 1 : 0);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the page held in nextPage; it advances only on success, so a failed page is
        // asked for again next time.
        page = nextPage;
        presenter.loadOrders(selectedTab, giftType, page);
    }

    /**
     * The state layout's login action does nothing on this screen.
     */
    @Override
    public void loginClick() {

    }

    @Override
    public void showOrderList(GiftOrderInfo info, int tab) {
        // Drops a response for a tab that is no longer selected, for example when the user
        // switched tabs before an earlier request returned.
        if (selectedTab != tab) return;
        GiftOrderInfo.ResultBean resultBean = info.getResult();
        // A response without a result body is ignored, and the list stays as it was.
        if (resultBean == null) return;
        List<GiftOrderInfo.ResultBean.DataBean> list = resultBean.getData();

        // Page 1 replaces the whole list and ends any running pull-to-refresh, while later pages
        // are appended.
        if (page == 1) {
            if (mSmartRefresh.isRefreshing())
                mSmartRefresh.finishRefresh();
            mStateLayout.showContentView();
            // An empty first page returns before the loadMoreEnd check and shows the empty view in
            // place of rows.
            if (list == null || list.size() == 0) {
                adapter.setNewData(new ArrayList<GiftOrderInfo.ResultBean.DataBean>());
                adapter.setEmptyView(getEmptyView(mRecycler));
                return;
            }
            adapter.setNewData(limitItemList(list));
        } else {
            adapter.addData(limitItemList(list));
            // Advances only after a page arrived: after a refresh nextPage is 2, page 2 loads,
            // then it becomes 3.
            nextPage += 1;
            adapter.loadMoreComplete();
        }
        // Stops further load-more calls once the last page is in: with total_page 3, loading page
        // 3 ends paging, while page 2 leaves it open.
        if (page >= resultBean.getTotal_page()) {
            adapter.loadMoreEnd();
        }
    }

    // 每个订单最多保留5个商品，第5个显示更多标记
    private List<GiftOrderInfo.ResultBean.DataBean> limitItemList(List<GiftOrderInfo.ResultBean.DataBean> list) {
        final int size = list.size();
        int maxCount = 5;
        for (int i = 0; i < size; i++) {
            GiftOrderInfo.ResultBean.DataBean dataBean = list.get(i);
            int itemSize = dataBean.getItemList().size();
            // Trims item lists in place and returns the same list object. An order with 7 items
            // keeps items 0 to 4 and flags item 4, an order with exactly 5 items also gets the
            // flag on its fifth item, and one with 4 or fewer is left untouched.
            if (itemSize > maxCount - 1) {
                List<GiftOrderInfo.ResultBean.DataBean.ItemListBean> itemList = new ArrayList<>();
                for (int j = 0; j < maxCount; j++) {
                    GiftOrderInfo.ResultBean.DataBean.ItemListBean itemListBean = dataBean.getItemList().get(j);
                    if (j == maxCount - 1)
                        itemListBean.setShowMoreDot(true);
                    itemList.add(itemListBean);
                }
                dataBean.setItemList(itemList);
            }
        }
        return list;
    }

    /**
     * Required by the contract interfaces this fragment implements; the list screen does nothing
     * with these callbacks.
     */
    @Override
    public void showOrderDetail(GiftOrderDetailInfo info) {

    }

    @Override
    public void onSucceed(BaseResultInfo info, int requestCode) {

    }

    @Override
    public void showOrders(StudyOrderListInfo info) {

    }
}
