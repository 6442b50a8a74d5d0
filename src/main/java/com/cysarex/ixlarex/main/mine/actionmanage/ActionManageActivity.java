/*
 * Lists activities in three tabs (ongoing, pending, ended) and pages each list through
 * ActionManagePresenter into a BaseQuickAdapter that supports load-more. The selected tab sets
 * currentStatus, which every list request and item button reads. page holds the page last
 * requested and nextPage the one to fetch next; together they decide whether a response replaces
 * or extends the list, and how an error is shown. Item buttons open the apply or sale-detail
 * screens, or confirm and delete a pending activity.
 */
package com.cysarex.ixlarex.main.mine.actionmanage;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fingdo.statelayout.StateLayout;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.info.ActionDetailInfo;
import com.cysarex.ixlarex.info.ActionManageListInfo;
import com.cysarex.ixlarex.main.mine.actionmanage.adapter.ActionManageListAdapter;
import com.cysarex.ixlarex.main.mine.actionmanage.contract.ActionManageContract;
import com.cysarex.ixlarex.main.mine.actionmanage.presenter.ActionManagePresenter;
import com.cysarex.ixlarex.main.mine.teammanage.SaleTicketDetailActivity;
import com.cysarex.libcommon.mvp.BaseResultInfo;

import java.util.ArrayList;

/**
 * 活动管理
 */
public class ActionManageActivity extends BaseActivity<ActionManagePresenter> implements ActionManageContract.ActionManageView, StateLayout.OnViewRefreshListener, TabLayout.OnTabSelectedListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Titles are in tab order, with ongoing first, which is why tab positions differ from the
     * status constants below.
     */
    private String tabTitles[] = {"进行中", "待确认", "已结束"};
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;

    private final int tabCount = 3;
    private ActionManageListAdapter adapter;
    private int currentStatus = STATUS_ONGOING;

    public static final int STATUS_PENDING = 0;
    public static final int STATUS_ONGOING = 1;
    public static final int STATUS_ENDED = 2;
    /**
     * Row index of the last tapped item button; onCheckEnter and the delete result in onSucceed
     * both read it to find that row.
     */
    private int selectedPosition;

    /**
     * Tabs are added before the listener is registered, so building them does not trigger
     * onTabSelected.
     */
    private void initTabs() {
        for (String tabTitle : tabTitles) {
            mTablayout.addTab(mTablayout.newTab().setText(tabTitle));
        }
        mTablayout.addOnTabSelectedListener(this);
    }

    @Override
    public void onTabReselected(TabLayout.Tab f) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab f) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab f) {
        // Tab positions do not match status values, so they are mapped here. An unknown position
        // falls back to STATUS_PENDING.
        int position = f.getPosition();
        int status = STATUS_PENDING;
        switch (position) {
            case 0: {
                status = STATUS_ONGOING;
                break;
            }
            case 1: {
                status = STATUS_PENDING;
                break;
            }
            case 2: {
                status = STATUS_ENDED;
                break;
            }
        }
        // Example: from ongoing, tapping tab 1 gives status 0, which differs, so the list reloads
        // from page 1 under the loading view; an unchanged status sends nothing.
        if (status == currentStatus) {
            return;
        }
        currentStatus = status;
        mStateLayout.showLoadingView();
        page = 1;
        presenter.requestActionList(currentStatus, page);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_action_manage;
    }

    @Override
    protected void onCheckEnter() {
        super.onCheckEnter();
        // Takes the activity id of the row saved in selectedPosition by onItemChildClick and asks
        // for its deletion; the row itself is removed only when onSucceed receives the result.
        int actionId = adapter.getData().get(selectedPosition).getActivity_id();
        presenter.requestDeleteShow(actionId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 3 is used both by the fab and by editing a pending activity; on RESULT_OK
        // only the pending list reloads from page 1, and other tabs are left as they are.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            if (currentStatus == STATUS_PENDING) {
                page = 1;
                presenter.requestActionList(currentStatus, page);
            }
        }
    }

    @Override
    public void showActionList(ActionManageListInfo info, int status) {
        ActionManageListInfo.ResultBean result = info.getResult();
        // page holds the page just requested. Page 1 replaces the list, and later pages
        // append to it.
        if (page == 1) {
            mStateLayout.showContentView();
            // An empty or missing first page clears old rows and sets the empty view, returning
            // before setMode and the loadMoreEnd check.
            if (result.getActivity_list() == null || result.getActivity_list().size() == 0) {
                adapter.setNewData(new ArrayList<>());
                adapter.setEmptyView(createEmptyViewWithIcon(mRecycler, R.mipmap.ic_empty_action));
                return;
            } else {
                // nextPage holds the next page to fetch. After page 1 it is 2, and each
                // appended page raises it by one.
                nextPage = 2;
                adapter.setMode(status);
                adapter.setNewData(result.getActivity_list());
            }
        } else {
            // Load-more result: rows are appended and the footer is reset, and nextPage moves on
            // only here, once a page has actually arrived.
            adapter.addData(result.getActivity_list());
            adapter.loadMoreComplete();
            nextPage++;
        }

        // Example: with total_page 3, page 1 sets nextPage to 2, loading page 2 raises it to 3,
        // and loading page 3 raises it to 4 and, since 3 >= 3, ends load-more.
        if (page >= result.getTotal_page()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void initViews() {
        setToolbar("活动管理");
    }

    @Override
    public void onErrorLoadingList(Throwable throwable) {
        super.onErrorLoadingList(throwable);
        // A failed first page replaces the list with the error view, and a failed later page only
        // marks the footer as failed; because nextPage was not raised, a retry asks for the same
        // page.
        if (page == 1) {
            mStateLayout.showErrorView();
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void bindListeners() {
        initTabs();
        // The presenter is created after the tabs, and the adapter is attached before the first
        // request because showActionList writes into it.
        presenter = new ActionManagePresenter(this);

        mStateLayout.setRefreshListener(this);

        adapter = new ActionManageListAdapter(new ArrayList<>());
        mRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        mRecycler.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnLoadMoreListener(this, mRecycler);

        // The first request uses the initial status (ongoing) and the current page value as
        // the page.
        presenter.requestActionList(currentStatus, page);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        ActionManageListInfo.ResultBean.ActivityListBean act = this.adapter.getData().get(position);
        int actionId = act.getActivity_id();
        selectedPosition = position;
        // Button 2 opens ApplyActionActivity in state 3 on any tab, with no result expected;
        // button 1 opens it in state 1 for a result, and only on the pending tab; button 3
        // confirms a delete on the pending tab and opens the sale detail on the others.
        if (view.getId() == R.id.tv_team_ticket2) {
            Intent intent = new Intent(activity, ApplyActionActivity.class);
            intent.putExtra("state", 3);
            intent.putExtra("id", actionId);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_team_ticket1) {
            if (currentStatus == STATUS_PENDING) {
                Intent intent = new Intent(activity, ApplyActionActivity.class);
                intent.putExtra("state", 1);
                intent.putExtra("id", actionId);
                startActivityForResult(intent, 3);
            }
        } else if (view.getId() == R.id.tv_team_ticket3) {
            if (currentStatus == STATUS_PENDING) {
                showCheckDialogWithContent("确定删除该活动?");
            } else {
                Intent intent = new Intent(activity, SaleTicketDetailActivity.class);
                intent.putExtra("id", actionId);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onSucceed(BaseResultInfo info, int requestType) {
        // For type 3, the server message is shown and the row at selectedPosition is removed; if
        // that was the last row, the empty view is set again.
        if (requestType == 3) {
            showMessage(info.getMessage());
            adapter.remove(selectedPosition);
            if (adapter.getData().size() == 0) {
                adapter.setEmptyView(createEmptyViewWithIcon(mRecycler, R.mipmap.ic_empty_action));
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests the page stored in nextPage. page is then above 1, so the result is
        // appended.
        page = nextPage;
        presenter.requestActionList(currentStatus, page);
    }

    @Override
    public void showActionDetail(ActionDetailInfo info) {
    }


    @OnClick(R.id.fab)
    public void onViewClicked() {
        // State 2 carries no id; the result returns under request code 3, so a successful return
        // refreshes the list only when the pending tab is showing.
        Intent intent = new Intent(activity, ApplyActionActivity.class);
        intent.putExtra("state", 2);
        startActivityForResult(intent, 3);
        overridePendingTransition(R.anim.push_bottom_alpha_in, 0);
    }

    @Override
    public void showLoading(boolean isShow) {
    }
    @Override
    public void refreshClick() {
    }
    @Override
    public void loginClick() {
    }
}
