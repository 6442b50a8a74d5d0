/*
 * Screen listing the activities whose tickets can be checked, loaded page by page through
 * ActionCheckPresenter.loadCheckRecords. bindListeners builds the list and asks for the first
 * page, and showTicketHome takes each CheckTicketHomeInfo and either replaces or appends rows
 * depending on page. onLoadMoreRequested and onNewIntent choose which page to ask for next.
 * Tapping a row's child view opens SelectActionActivity for that activity, and the toolbar menu
 * opens a web page with the checking instructions; the other view callbacks are left empty.
 */
package com.cysarex.ixlarex.main.mine.actioncheck;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.info.ActionCheckDateInfo;
import com.cysarex.ixlarex.info.ActionCheckRecordListInfo;
import com.cysarex.ixlarex.info.CheckTicketHomeInfo;
import com.cysarex.ixlarex.main.mine.actioncheck.adapter.ActionCheckAdapter;
import com.cysarex.ixlarex.main.mine.actioncheck.contract.ActionCheckContract.ActionCheckView;
import com.cysarex.ixlarex.main.mine.actioncheck.presenter.ActionCheckPresenter;
import com.cysarex.ixlarex.other.WebViewActivity;
import com.cysarex.libcommon.httpcallback.UserEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ActionCheckActivity extends BaseActivity<ActionCheckPresenter> implements Toolbar.OnMenuItemClickListener, ActionCheckView, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.RequestLoadMoreListener {

    @Override
    public void showCheckRecords(ActionCheckRecordListInfo info) {

    }

    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    /**
     * Read from the "type" extra in bindListeners and defaults to 0; only the value 1 changes
     * anything.
     */
    private int entryType;
    /**
     * Created in bindListeners, so it is null until that method has run.
     */
    private ActionCheckAdapter adapter;

    @Override
    public void showTicketHome(CheckTicketHomeInfo info) {
        CheckTicketHomeInfo.ResultBean result = info.getResult();
        // page is the page being loaded. Page 1 replaces the list and any higher page
        // appends. nextPage holds the next page to request and goes up by one after each
        // appended page.
        if (page == 1) {
            // A missing or empty first page shows the default empty view and returns early, which
            // also skips the loadMoreEnd check below.
            if (result.getActivity_list() == null || result.getActivity_list().size() == 0) {
                adapter.setEmptyView(getDefaultEmptyView(mRecycler));
                return;
            }

            List<CheckTicketHomeInfo.ResultBean.ActivityListBean> activity_list = result.getActivity_list();
            adapter.setNewData(activity_list);
        } else {
            List<CheckTicketHomeInfo.ResultBean.ActivityListBean> activity_list = result.getActivity_list();
            adapter.addData(activity_list);
            // loadMoreComplete ends the footer's loading state so that another load-more can be
            // asked for.
            adapter.loadMoreComplete();
            nextPage++;
        }

        // Once the loaded page reaches the total page count, loadMoreEnd closes load-more. For
        // example, with totalPage 3, loading page 3 ends it, while loading page 2 leaves it open.
        if (page >= result.getTotalPage()) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showShowDates(ActionCheckDateInfo info) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns mRecycler from the inflated layout through ActionCheckActivity_ViewBinding;
        // mRecycler is null until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_right_icon, menu);
        // Reuses the shared right-icon menu and only retitles its action_add item.
        menu.findItem(R.id.action_add).setTitle("验票说明");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks up the activity id of the row at position through this activity's adapter field,
        // not the adapter parameter.
        Intent intent = new Intent(activity, SelectActionActivity.class);
        intent.putExtra("id", this.adapter.getData().get(position).getActivity_id());
        startActivity(intent);
    }

    @Override
    public void onLoadMoreRequested() {
        // Load-more requests the page held in nextPage and records it in page, so
        // showTicketHome appends the rows.
        page = nextPage;
        presenter.loadCheckRecords(page);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("title_name", "验票说明");
        intent.putExtra("type", 4);
        startActivity(intent);
        // Returning false leaves the click unconsumed.
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent restarts paging: page 1 replaces the list, and nextPage is set to 2 so the
        // next load-more asks for the second page.
        page = 1;
        nextPage = page + 1;
        presenter.loadCheckRecords(page);
    }

    @Override
    public void bindListeners() {
        entryType = getIntent().getIntExtra("type", 0);
        // Posting UserEvent(1) on the default EventBus is the only effect of entry type 1.
        if (entryType == 1)
            EventBus.getDefault().post(new UserEvent(1));
        mRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // The presenter is created here, with this activity as its view, so that it exists before
        // the loadCheckRecords call at the end.
        presenter = new ActionCheckPresenter(this);
        adapter = new ActionCheckAdapter(new ArrayList<>());
        adapter.setOnItemChildClickListener(this);
        mRecycler.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, mRecycler);
        // The first request uses page as the base activity holds it, and nextPage is not set here,
        // unlike in onNewIntent.
        presenter.loadCheckRecords(page);
    }

    @Override
    public void showStringList(List<String> strings) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_action_check;
    }

    @Override
    public void initViews() {
        setToolbar("活动验票");
        // Menu item clicks on the toolbar go to onMenuItemClick from here on.
        toolbar.setOnMenuItemClickListener(this);
    }
}
