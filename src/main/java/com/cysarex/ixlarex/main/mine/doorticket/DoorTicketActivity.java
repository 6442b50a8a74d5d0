/*
 * Shows the user's door tickets as a paged list with pull-to-refresh, load-more and a two-way type
 * filter, and opens a ticket's detail screen on tap. Every load goes through
 * presenter.loadTicketList(page, ticketType), and the reply comes back to showTicketList or
 * onErrorLoadingList, which branch on whether page is 1. The page, nextPage and ticketType fields
 * are shared state. Refresh, a filter change and a successful return from the detail screen reset
 * page to 1, while load-more copies nextPage into page. The filter dialog's tv1 and tv2 set
 * ticketType to 0 or 1 and trigger a reload only when the value changes.
 */
package com.cysarex.ixlarex.main.mine.doorticket;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fingdo.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.info.DoorTickListInfo;
import com.cysarex.ixlarex.info.TicketDetailInfo;
import com.cysarex.ixlarex.info.TicketShareInfo;
import com.cysarex.ixlarex.main.mine.doorticket.adapter.DoorTicketAdapter;
import com.cysarex.ixlarex.main.mine.doorticket.contract.DoorTicketContract;
import com.cysarex.ixlarex.main.mine.doorticket.presenter.TicketPresenter;
import com.cysarex.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

public class DoorTicketActivity extends BaseActivity<TicketPresenter> implements DoorTicketContract.View2, CommonDialog.Builder.OnDialogActionListener, Toolbar.OnMenuItemClickListener, BaseQuickAdapter.OnItemClickListener, View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, OnRefreshListener {


    private CommonDialog typeDialog;
    private DoorTicketAdapter adapter;
    private final int initialPage = 1;
    /**
     * Selected filter: 0 for tv1 and 1 for tv2. It starts at 0 and is sent with every list
     * request.
     */
    private int ticketType;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_door_ticket;
    }

    @Override
    public void initViews() {
        setToolbar("门票");
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    public void bindListeners() {
        presenter = new TicketPresenter(this);
        // The cast selects the overload that takes OnRefreshListener, which this activity
        // implements through onRefresh(RefreshLayout) below.
        mSmartRefresh.setOnRefreshListener((OnRefreshListener) this);
        // 初始化adapter
        mRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The adapter starts empty, and the first response replaces its data through setNewData.
        adapter = new DoorTicketAdapter(new ArrayList<>());
        mRecycler.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, mRecycler);
        adapter.setOnItemClickListener(this);

        // The first load happens here, after the adapter exists, because the response writes
        // straight into it.
        presenter.loadTicketList(page, ticketType);
    }

    @Override

    public void showTicketDetail(TicketDetailInfo detailInfo) {

    }

    /**
     * 根据各场次的时间计算每张门票的开始和结束时间
     */
    private List<DoorTickListInfo.ResultBean.TicketListBean> fillTimeRange(List<DoorTickListInfo.ResultBean.TicketListBean> ticketList) {
        // Each ticket gets the earliest start_time and the latest end_time across its show_list;
        // shows (100, 200) and (50, 150) give 50 and 200. A ticket with an empty show_list keeps 0
        // and 0, since the inner loop never runs. The list is changed in place and also returned.
        long startTime, endTime;
        int size = ticketList.size();
        for (int i = 0; i < size; i++) {
            int showListSize = ticketList.get(i).getShow_list().size();
            List<DoorTickListInfo.ResultBean.TicketListBean.ShowListBean> showList = ticketList.get(i).getShow_list();
            startTime = endTime = 0;
            for (int j = 0; j < showListSize; j++) {
                int temStart = showList.get(j).getStart_time();
                int temEnd = showList.get(j).getEnd_time();
                if (j == 0) {
                    startTime = temStart;
                    endTime = temEnd;
                } else {
                    if (startTime > temStart) {
                        startTime = temStart;
                    }
                    if (endTime < temEnd) {
                        endTime = temEnd;
                    }
                }
            }
            ticketList.get(i).setStartTime(startTime);
            ticketList.get(i).setEndTime(endTime);
        }
        return ticketList;
    }

    @Override
    public void showTicketList(DoorTickListInfo listInfo, int page) {
        DoorTickListInfo.ResultBean resultBean = listInfo.getResult();
        // This branches on the page field, not the page argument. Page 1 is a fresh load, which
        // ends any refresh spinner and replaces the adapter data.
        if (this.page == 1) {
            if (mSmartRefresh.isRefreshing()) {
                mSmartRefresh.finishRefresh();
            }
            mStateLayout.showContentView();
            // A null or empty first page clears the list, shows the empty view and returns before
            // the total-page check.
            if (resultBean.getTicket_list() == null || resultBean.getTicket_list().size() == 0) {
                adapter.setNewData(new ArrayList<>());
                adapter.setEmptyView(getDefaultEmptyView(mRecycler));
                return;
            } else {
                // 下一页+1
                nextPage = 2;
                adapter.setNewData(fillTimeRange(resultBean.getTicket_list()));
            }
        } else {
            // Later pages are appended, and the next page to request moves up by one; after page 3
            // loads, nextPage becomes 4.
            adapter.addData(fillTimeRange(resultBean.getTicket_list()));
            adapter.loadMoreComplete();
            // 下一页+1
            nextPage++;
        }
        // Once the current page reaches getTotalPage, the adapter stops asking for more; with
        // totalPage 1 this fires right after the first page.
        if (this.page >= resultBean.getTotalPage()) {
            // 最后一页，加载结束
            adapter.loadMoreEnd();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one onItemClick uses, so only RESULT_OK from
        // DoorTicketNumberActivity reloads from page 1.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // 门票详情页返回成功后刷新数据
            page = 1;
            presenter.loadTicketList(page, ticketType);
        }
    }

    @Override
    public void showTicketShare(TicketShareInfo shareInfo) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_right_icon, menu);
        MenuItem item = menu.findItem(R.id.action_add);
        item.setTitle("切换");
        item.setIcon(R.mipmap.ic_limit_change);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        showTypeDialog();
        // Returns false after showing the dialog, so the click is reported as not consumed.
        return false;
    }

    /**
     * The dialog is kept in typeDialog so onClick can dismiss it; its option views are wired in
     * onDialogActionlistener.
     */
    private void showTypeDialog() {
        typeDialog = new CommonDialog.Builder()
                .setLayoutId(R.layout.dialog_door_ticket)
                .setWidthMode(1)
                .setStyleType(2)
                .setOnDialogActionListener(this)
                .createDialog().show(getFragmentManager());
    }

    @Override
    public void onDialogActionlistener(View view, Bundle bundle, DialogFragment dialog) {
        TextView tv1 = view.findViewById(R.id.tv1);
        TextView tv2 = view.findViewById(R.id.tv2);
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        // Colors the option that matches the current ticketType, so the active filter is visible.
        if (ticketType == 0) {
            tv1.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        } else {
            tv2.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 打开门票详情
        int state = this.adapter.getData().get(position).getState();
        // Reads the tapped ticket from the activity's own adapter field, not the adapter
        // parameter. The state, id, share and title_name extras are the ones
        // DoorTicketNumberActivity reads.
        String activityName = this.adapter.getData().get(position).getActivity_name();
        int id = this.adapter.getData().get(position).getTicket_id();
        Intent intent = new Intent(activity, DoorTicketNumberActivity.class);
        intent.putExtra("state", state);
        intent.putExtra("id", id);
        intent.putExtra("share", this.adapter.getData().get(position).getShare());
        intent.putExtra("title_name", activityName);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (typeDialog != null) {
            typeDialog.dismiss();
        }
        // ticketTypeChanged stays 1 only when the tapped option differs from the current type. A
        // value of -1 covers picking the current type or any other view, and then the dialog just
        // closes.
        int ticketTypeChanged = 1;
        if (id == R.id.tv1) {
            if (ticketType != 0) {
                ticketType = 0;
            } else {
                ticketTypeChanged = -1;
            }

        } else if (id == R.id.tv2) {
            if (ticketType != 1) {
                ticketType = 1;
            } else {
                ticketTypeChanged = -1;
            }
        } else {
            ticketTypeChanged = -1;
        }
        // A real change restarts at page 1 and shows the loading view until the new list or an
        // error arrives.
        if (ticketTypeChanged != -1) {
            page = 1;
            mStateLayout.showLoadingView();
            presenter.loadTicketList(page, ticketType);
        }

    }

    @Override
    public void onLoadMoreRequested() {
        // Requests nextPage, which showTicketList advances only after a page loads, so a failed
        // load-more asks for the same page again.
        page = nextPage;
        presenter.loadTicketList(page, ticketType);
    }

    @Override
    public void onErrorLoadingList(Throwable e) {
        super.onErrorLoadingList(e);
        // A failure on the first page swaps the content for the error view. A failure on a later
        // page only marks load-more as failed, so rows already loaded stay.
        if (page == 1) {
            if (mSmartRefresh.isRefreshing()) {
                mSmartRefresh.finishRefresh();
            }
            mStateLayout.showErrorView();
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads from page 1 with the current filter; showTicketList or
        // onErrorLoadingList then stops the spinner.
        page = 1;
        presenter.loadTicketList(page, ticketType);
    }
}
