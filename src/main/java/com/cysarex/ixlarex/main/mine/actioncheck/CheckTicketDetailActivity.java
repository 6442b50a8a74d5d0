/*
 * Screen listing the ticket-check history for one activity and show, whose ids arrive as intent
 * extras. bindListeners reads the ids, builds the list with dividers and asks verifyTicket for the
 * first page with an empty keyword. showCheckRecords then replaces or appends history rows, and
 * onLoadMoreRequested asks for nextPage. A failed later page marks load-more as failed, and the
 * toolbar's search item passes both ids to SearchTicketActivity.
 */
package com.cysarex.ixlarex.main.mine.actioncheck;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.info.ActionCheckDateInfo;
import com.cysarex.ixlarex.info.ActionCheckRecordListInfo;
import com.cysarex.ixlarex.info.CheckTicketHomeInfo;
import com.cysarex.ixlarex.main.mine.actioncheck.adapter.CheckTicketDetailAdapter;
import com.cysarex.ixlarex.main.mine.actioncheck.contract.ActionCheckContract.ActionCheckView;
import com.cysarex.ixlarex.main.mine.actioncheck.presenter.ActionCheckPresenter;
import com.cysarex.ixlarex.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class CheckTicketDetailActivity extends BaseActivity<ActionCheckPresenter> implements ActionCheckView, BaseQuickAdapter.RequestLoadMoreListener, Toolbar.OnMenuItemClickListener {

    /**
     * Extra keys shared with SearchTicketActivity, which reads the same ids back under these
     * names.
     */
    public static final String EXTRA_SHOW_ID = "show_id";
    public static final String EXTRA_ACTIVITY_ID = "activity_id";

    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    @Override
    public void showShowDates(ActionCheckDateInfo info) {

    }

    private CheckTicketDetailAdapter adapter;
    /**
     * Both default to 0 when the extra is missing, and they are sent unchanged with every
     * verifyTicket call.
     */
    private int activityId, showId;

    @Override
    public void showCheckRecords(ActionCheckRecordListInfo info) {
        ActionCheckRecordListInfo.ResultBean result = info.getResult();
        // A reply with no result is ignored, leaving the list and the load-more footer as they
        // were.
        if (result == null) return;

        List<ActionCheckRecordListInfo.ResultBean.HistoryListBean> history_list = result.getHistory_list();
        // Page 1 replaces the list. Later pages append, and nextPage (the next page to request)
        // goes up by one.
        if (page == 1) {
            // An empty first page shows the default empty view and returns before the total-page
            // check.
            if (history_list == null || history_list.size() == 0) {
                adapter.setEmptyView(getDefaultEmptyView(mRecycler));
                return;
            }
            adapter.setNewData(history_list);
        } else {
            adapter.addData(history_list);
            adapter.loadMoreComplete();
            nextPage++;
        }

        // For example, with totalPage 1, loading page 1 calls loadMoreEnd at once, so the footer
        // shows no more data.
        if (page >= result.getTotalPage()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showTicketHome(CheckTicketHomeInfo info) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_right_icon, menu);
        // Turns the shared menu's action_add item into a search button with its own icon.
        menu.findItem(R.id.action_add).setTitle("搜索").setIcon(R.mipmap.ic_video_search);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void showStringList(List<String> strings) {

    }

    @Override
    public void onErrorLoadingList(Throwable e) {
        super.onErrorLoadingList(e);
        // A page above 1 means a load-more failed, so loadMoreFail lets its footer offer a retry;
        // a first-page failure is left to the base handling alone.
        if (page > 1)
            adapter.loadMoreFail();
    }

    @Override
    public void onLoadMoreRequested() {
        // Records the requested page so showCheckRecords knows to append; nextPage only goes up
        // once that page has arrived.
        page = nextPage;
        presenter.verifyTicket(page, activityId, showId, "");
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Intent intent = new Intent(activity, SearchTicketActivity.class);
        intent.putExtra(EXTRA_ACTIVITY_ID, activityId);
        intent.putExtra(EXTRA_SHOW_ID, showId);
        startActivity(intent);
        // Returning false leaves the click unconsumed.
        return false;
    }

    @Override
    public void bindListeners() {
        toolbar.setOnMenuItemClickListener(this);
        presenter = new ActionCheckPresenter(this);
        // The ids must be read before the verifyTicket call below, which sends them.
        activityId = getIntent().getIntExtra(EXTRA_ACTIVITY_ID, 0);
        showId = getIntent().getIntExtra(EXTRA_SHOW_ID, 0);
        mRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Draws a divider with divider_line1_bg between history rows.
        mRecycler.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL, R.drawable.divider_line1_bg));
        adapter = new CheckTicketDetailAdapter(new ArrayList<>());
        adapter.setOnLoadMoreListener(this, mRecycler);
        mRecycler.setAdapter(adapter);
        // The first request uses page as the base activity holds it, together with an empty
        // keyword.
        presenter.verifyTicket(page, activityId, showId, "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_ticket_detail;
    }

    @Override
    public void initViews() {
        setToolbar("验票明细");
    }
}
