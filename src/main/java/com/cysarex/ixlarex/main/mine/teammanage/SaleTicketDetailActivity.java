/*
 * Shows a paged list of ticket sale records for one activity. bindListeners reads the activity id
 * and the team-sale flag from the launching intent, then requests the first page through the
 * presenter. onLoadMoreRequested asks for nextPage with the same arguments. onSaleTicketListLoaded
 * replaces the list on page 1 and appends later pages. nextPage advances only after an append, so
 * a failed load asks for the same page again.
 */
package com.cysarex.ixlarex.main.mine.teammanage;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.info.MineTeamInfo;
import com.cysarex.ixlarex.info.SaleTicketListInfo;
import com.cysarex.ixlarex.info.TeamActionList;
import com.cysarex.ixlarex.info.TeamLevelInfo;
import com.cysarex.ixlarex.info.TeamManageInfo;
import com.cysarex.ixlarex.main.mine.teammanage.adapter.SaleTicketAdapter;
import com.cysarex.ixlarex.main.mine.teammanage.contract.TeamTicketContract;
import com.cysarex.ixlarex.main.mine.teammanage.presenter.TeamManagePresenter;
import com.cysarex.ixlarex.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SaleTicketDetailActivity extends BaseActivity<TeamManagePresenter> implements TeamTicketContract.TicketView
        , BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;

    /**
     * Intent key for the team-sale flag. TeamManageActivity sets it to true, and a missing extra
     * reads as false.
     */
    public static final String EXTRA_TEAM_SALE = "team_sale";
    private SaleTicketAdapter saleTicketAdapter;
    private int activityId;//活动id
    private boolean isTeamSale;//是否团队销售

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onErrorLoadingList(Throwable e) {
        super.onErrorLoadingList(e);
        // A failed first page gets only the base handling; a failed later page marks the footer so
        // the adapter can retry.
        if (page > 1) {
            saleTicketAdapter.loadMoreFail();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sale_ticket_detail;
    }

    @Override
    public void bindListeners() {
        // Both extras are read before the presenter call below, which passes them to every page
        // request. A missing id reads as 0.
        activityId = getIntent().getIntExtra("id", 0);
        isTeamSale = getIntent().getBooleanExtra(EXTRA_TEAM_SALE, false);
        mRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        saleTicketAdapter = new SaleTicketAdapter(new ArrayList<>());
        mRecycler.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        saleTicketAdapter.setOnLoadMoreListener(this, mRecycler);
        mRecycler.setAdapter(saleTicketAdapter);
        presenter = new TeamManagePresenter(this);
        presenter.loadTicketPage(page, activityId, isTeamSale);
    }

    @Override
    public void onLoadMoreRequested() {
        page = nextPage;
        presenter.loadTicketPage(page, activityId, isTeamSale);
    }

    @Override
    public void initViews() {
        setToolbar("售票详情");
    }

    @Override
    public void onSaleTicketListLoaded(SaleTicketListInfo saleTicketListInfo) {
        SaleTicketListInfo.ResultBean resultBean = saleTicketListInfo.result;
        // A null result is ignored, leaving the list and footer as they were.
        if (resultBean != null) {
            List<SaleTicketListInfo.ResultBean.Record_list> record_list = resultBean.record_list;
            if (page == 1) {
                // An empty first page shows the default empty view and returns before the end
                // check.
                if (record_list == null || record_list.size() == 0) {
                    saleTicketAdapter.setEmptyView(getDefaultEmptyView(mRecycler));
                    return;
                }
                saleTicketAdapter.setNewData(record_list);
            } else {
                saleTicketAdapter.addData(record_list);
                saleTicketAdapter.loadMoreComplete();
                nextPage++;
            }
            // For example, page 2 of a totalPage of 2 ends load-more.
            if (page >= resultBean.totalPage) {
                saleTicketAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void onTeamManageLoaded(TeamManageInfo teamManageInfo) {

    }

    @Override
    public void onMineTeamLoaded(MineTeamInfo mineTeamInfo) {

    }

    @Override
    public void onTicketListLoaded(TeamActionList teamActionList) {

    }

    @Override
    public void onTeamLevelLoaded(TeamLevelInfo teamLevelInfo) {

    }
}
