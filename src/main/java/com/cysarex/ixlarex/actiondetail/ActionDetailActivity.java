/*
 * Shows the details of one activity. bindListeners reads an int id from the launching intent, sets
 * up a vertical list with an inflated header view, and creates the presenter with this screen as
 * its view. It then calls selectTab with the id. The presenter answers through the TicketView
 * callbacks, and only showTeamActionDetail fills anything in: the list gets the show list, and the
 * text views get the name, address and info. The @BindView fields are filled by ButterKnife.bind
 * in onCreate.
 */
package com.cysarex.ixlarex.actiondetail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.actiondetail.adapter.ActionDetailAdapter;
import com.cysarex.ixlarex.actiondetail.contract.TicketContract;
import com.cysarex.ixlarex.actiondetail.presenter.ActionDetailPresenter;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.info.SaleActionListInfo;
import com.cysarex.ixlarex.info.TeamOrSaleActionDetailInfo;
import com.cysarex.ixlarex.info.TicketCreateOrderInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动详情页
 */
public class ActionDetailActivity
        extends BaseActivity<ActionDetailPresenter>
        implements TicketContract.TicketView {
    @BindView(R.id.recycler)
    RecyclerView               mRecycler;
    /**
     * Starts with an empty list in bindListeners, and showTeamActionDetail replaces its data.
     */
    private   ActionDetailAdapter mAdapter;
    @BindView(R.id.tv_ticket_address)
    TextView                   mTvTicketAddress;
    @BindView(R.id.tv_ticket_more_address)
    TextView                   mTvTicketMoreAddress;
    @BindView(R.id.tv_ticket_action_info)
    TextView                   mTvTicketActionInfo;
    @BindView(R.id.tv_action_name)
    TextView                   mTvActionName;

    /**
     * Holds 0 when the intent carries no "id" extra.
     */
    private int mActionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void bindListeners() {
        mActionId = getIntent().getIntExtra("id",0);
        mRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        mAdapter = new ActionDetailAdapter(new ArrayList<>());
        mRecycler.setAdapter(mAdapter);
        // View.inflate with a null parent does not attach the header to any parent, so the adapter
        // places it as the list's header.
        mAdapter.addHeaderView(createHeaderView());

        // The presenter gets this screen as its view before selectTab starts the load, so the
        // results can be delivered back to it.
        presenter = new ActionDetailPresenter(this);
        presenter.selectTab(mActionId);
    }

    private View createHeaderView() {
        return View.inflate(activity, R.layout.header_ticket_detail, null);
    }

    @Override
    public void initViews() {
        setToolbar("活动详情");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_action_detail;
    }

    @Override
    public void showSaleActionList(SaleActionListInfo info) {

    }

    @Override
    public void showTeamActionDetail(TeamOrSaleActionDetailInfo info) {
        TeamOrSaleActionDetailInfo.ResultBean result = info.getResult();
        // With a null result, neither the list nor the texts change.
        if (result != null) {
            List<TeamOrSaleActionDetailInfo.ResultBean.ShowListBean> showList = result.getShow_list();
            mAdapter.setNewData(showList);

            TeamOrSaleActionDetailInfo.ResultBean.ActivityDetailBean actionDetail = result.getActivity_detail();
            mTvActionName.setText(actionDetail.getActivity_name());
            // Joins three parts with single spaces, so "A", "B", "C" becomes "A B C"; a null part
            // would appear as the text "null".
            mTvTicketAddress.setText(actionDetail.getProvince() + " " + actionDetail.getCity() + " " + actionDetail.getRegion());
            mTvTicketMoreAddress.setText(actionDetail.getAddress());
            mTvTicketActionInfo.setText(actionDetail.getInfo());
        }
    }

    @Override
    public void showCreateOrder(TicketCreateOrderInfo info) {

    }
}
