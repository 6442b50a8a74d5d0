/*
 * Shows the team's activities with their ticket sales in a paged RecyclerView, and opens detail
 * screens from each row. bindListeners builds the adapter and asks the presenter for the first
 * page. The presenter answers through onTicketListLoaded or onErrorLoadingList. Scrolling to the
 * end calls onLoadMoreRequested, which requests the next page. The page and nextPage fields are
 * shared by these callbacks and decide whether a result replaces the list, is appended, or ends
 * paging.
 */
package com.cysarex.ixlarex.main.mine.teammanage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.actiondetail.ActionDetailActivity;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.info.MineTeamInfo;
import com.cysarex.ixlarex.info.SaleTicketListInfo;
import com.cysarex.ixlarex.info.TeamActionList;
import com.cysarex.ixlarex.info.TeamLevelInfo;
import com.cysarex.ixlarex.info.TeamManageInfo;
import com.cysarex.ixlarex.main.mine.teammanage.adapter.MineTicketListAdapter;
import com.cysarex.ixlarex.main.mine.teammanage.contract.TeamTicketContract;
import com.cysarex.ixlarex.main.mine.teammanage.presenter.TeamManagePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of team activities with ticket sales. `page` holds the page being loaded and
 * `nextPage` the page the next load-more asks for.
 */
public class TicketSumActivity extends BaseActivity<TeamManagePresenter>
        implements TeamTicketContract.TicketView, BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Created in bindListeners before the first load is requested, because every result and error
     * callback writes into it.
     */
    private MineTicketListAdapter ticketAdapter;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    /**
     * The toolbar title is the only view setup done here; the list is wired in bindListeners.
     */
    @Override
    public void initViews() {
        setToolbar("购票统计");
    }

    @Override
    public void bindListeners() {
        // The presenter must exist before loadPage is called at the end of this method, and it
        // reports back through this activity's TicketView callbacks.
        presenter = new TeamManagePresenter(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        ticketAdapter = new MineTicketListAdapter(new ArrayList<>());
        mRecycler.setAdapter(ticketAdapter);
        // Reaching the list end calls onLoadMoreRequested, and clicks on the child views
        // registered by MineTicketListAdapter go to onItemChildClick.
        ticketAdapter.setOnLoadMoreListener(this, mRecycler);
        ticketAdapter.setOnItemChildClickListener(this);

        // `page` is 1 for the first load, and onTicketListLoaded uses that value to choose
        // between replacing and appending.
        presenter.loadPage(page);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The generated binding's findRequiredViewAsType throws if R.id.recycler is not in the
        // content view, so the layout from getLayoutId must be inflated by this point.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ticket_sum;
    }

    /**
     * Required by TicketView; this screen requests only the ticket list, so this and the other
     * unrelated result callbacks stay empty.
     */
    @Override
    public void onMineTeamLoaded(MineTeamInfo mineTeamInfo) {

    }

    @Override
    public void onTicketListLoaded(TeamActionList teamActionList) {
        TeamActionList.ResultBean resultBean = teamActionList.getResult();
        if (resultBean != null) {
            List<TeamActionList.ResultBean.ActivityListBean> dataBeans = resultBean.getActivity_list();
            // On the first page, a null or empty list shows the default empty view and returns
            // early, skipping the loadMoreEnd check below; otherwise the list is replaced.
            if (page == 1) {
                if (dataBeans==null || dataBeans.size()==0){
                    ticketAdapter.setEmptyView(getDefaultEmptyView(mRecycler));
                    return;
                } else {
                    ticketAdapter.setNewData(dataBeans);
                }
            } else {
                // Later pages are appended and close the load-more footer. nextPage advances only
                // here, after a successful append, so the page-1 branch never changes it.
                ticketAdapter.addData(dataBeans);
                ticketAdapter.loadMoreComplete();
                nextPage++;
            }
            // Ends paging once the loaded page reaches the server's total. With getTotalPage() at
            // 3, loading page 3 calls loadMoreEnd, while page 2 leaves load-more open; a total of
            // 1 ends paging right after the first page.
            if (page >= resultBean.getTotalPage())
                ticketAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onErrorLoadingList(Throwable e) {
        super.onErrorLoadingList(e);
        // Only a failed load-more marks the footer as failed. nextPage was not advanced, so the
        // retry asks for the same page again.
        if (page > 1)
            ticketAdapter.loadMoreFail();
    }

    @Override
    public void onTeamLevelLoaded(TeamLevelInfo levelInfo) {

    }

    @Override
    public void onTeamManageLoaded(TeamManageInfo manageInfo) {

    }

    @Override
    public void onSaleTicketListLoaded(SaleTicketListInfo listInfo) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data, so the id comes from the row whose button was
        // tapped; both targets receive it under the "id" extra.
        List<TeamActionList.ResultBean.ActivityListBean> dataBeans = ticketAdapter.getData();
        int id = dataBeans.get(position).getActivity_id();
        if (view.getId() == R.id.tv_team_ticket2) {
            //查看活动
            Intent intent = new Intent(activity, ActionDetailActivity.class);
            intent.putExtra("id", id);
            startActivity(intent);
        } else if (view.getId() == R.id.tv_team_ticket3) {
            //查看购票信息
            Intent intent = new Intent(activity, SaleTicketDetailActivity.class);
            intent.putExtra("id", id);
            intent.putExtra("team_sale", true);
            startActivity(intent);
        }

    }

    @Override
    public void onLoadMoreRequested() {
        // Copies the next page into `page` so the result and error callbacks can tell which
        // page they belong to.
        page = nextPage;
        presenter.loadPage(page);
    }
}
