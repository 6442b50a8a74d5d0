/*
 * Shows one tab's paged list of sale activities filtered by a state integer, tying a RecyclerView,
 * a StateLayout for content, empty and error screens, and a presenter together. Setup happens
 * lazily in onLazyLoad, which reads the state argument, builds the adapter with click and
 * load-more listeners, creates the presenter and requests the current page. The presenter answers
 * through showSaleActionList or onErrorLoadingList, both of which branch on whether page is 1.
 * Tapping a row opens the detail screen by activity id; tapping the buy button opens the ticket
 * entry screen with the whole item.
 */
package com.cysarex.ixlarex.actiondetail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fingdo.statelayout.StateLayout;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseFragment;
import com.cysarex.ixlarex.actiondetail.contract.TicketContract;
import com.cysarex.ixlarex.actiondetail.adapter.TicketListAdapter;
import com.cysarex.ixlarex.actiondetail.presenter.ActionDetailPresenter;
import com.cysarex.ixlarex.info.SaleActionListInfo;
import com.cysarex.ixlarex.info.TeamOrSaleActionDetailInfo;
import com.cysarex.ixlarex.info.TicketCreateOrderInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of ticket activities for one state. The inherited page field is the page passed to
 * loadList and compared with total_page; nextPage is what a load-more copies into it.
 */
public class TicketFragment extends BaseFragment<ActionDetailPresenter> implements StateLayout.OnViewRefreshListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.RequestLoadMoreListener, TicketContract.TicketView,
        BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Activity filter sent with every loadList call; read from the "state" argument in onLazyLoad.
     */
    private int state;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;

    private TicketListAdapter adapter;

    /**
     * onLazyLoad reads state from these arguments, so pages should be created here; without
     * arguments getArguments returns null.
     */
    public static TicketFragment newInstance(int state) {
        TicketFragment fragment = new TicketFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("state", state);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showSaleActionList(SaleActionListInfo saleActionListInfo) {
        SaleActionListInfo.ResultBean result = saleActionListInfo.getResult();
        // A null result leaves the list and the state layout as they were.
        if (result != null) {
            List<SaleActionListInfo.ResultBean.ActivityListBean> activityList = result.getActivity_list();
            // Page 1 means a first load or a reload, so data is replaced rather than appended.
            if (page == 1) {
                mStateLayout.showContentView();
                if (activityList == null || activityList.size() == 0) {
                    // Returning here skips the total_page check below, as there is nothing to page
                    // through.
                    adapter.setEmptyView(getEmptyView(mRecycler));
                    return;
                }
                adapter.setNewData(activityList);
            } else {
                // Later pages are appended to what is already shown and the load-more footer is
                // released.
                adapter.addData(activityList);
                adapter.loadMoreComplete();
                // nextPage advances only after a successful append, so a failed load-more asks
                // for the same page again.
                nextPage++;
            }
            // Stops load-more once the last page is reached, e.g. total_page 3 and page 3.
            if (page >= result.getTotal_page()) {
                adapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void loginClick() {

    }

    @Override
    public void showTeamActionDetail(TeamOrSaleActionDetailInfo detailInfo) {

    }

    @Override
    public void showCreateOrder(TicketCreateOrderInfo ticketCreateOrderInfo) {

    }

    /**
     * Reloads using the current page and state, without resetting either.
     */
    @Override
    public void refreshClick() {
        presenter.loadList(page, state);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ticket;
    }

    @Override
    public void init() {

    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The StateLayout's retry reaches refreshClick through this listener.
        mStateLayout.setRefreshListener(this);
        Bundle arguments = getArguments();
        state = arguments.getInt("state");
        mRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new TicketListAdapter(new ArrayList<>());
        mRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemChildClickListener(this);
        // Passing the RecyclerView lets the adapter call onLoadMoreRequested as the list scrolls
        // to its end.
        adapter.setOnLoadMoreListener(this, mRecycler);
        adapter.openLoadAnimation(1);
        // With isFirstOnly false the load animation replays each time a row comes into view, not
        // only the first time.
        adapter.isFirstOnly(false);

        // The presenter is created after the adapter exists because its callbacks write into the
        // adapter.
        presenter = new ActionDetailPresenter(this);
        presenter.loadList(page, state);
    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can clear the bound views.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void registerEventBus() {
        boolean pendingLoad = this.pendingLoad;
    }

    @Override
    public void onErrorLoadingList(Throwable e) {
        super.onErrorLoadingList(e);
        // Same page split as showSaleActionList: a first-page failure shows the full error view,
        // whose retry calls refreshClick, while a later page marks load-more as failed so that
        // page can be retried.
        if (page == 1) {
            mStateLayout.showErrorView();
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter field, not the parameter of the same name, at the tapped
        // position.
        SaleActionListInfo.ResultBean.ActivityListBean bean = this.adapter.getData().get(position);
        Intent intent = new Intent(activity, TicketEnterActivity.class);
        // The whole item goes into the intent as an extra, so its class must be Serializable or
        // Parcelable.
        intent.putExtra("content", bean);
        startActivity(intent);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SaleActionListInfo.ResultBean.ActivityListBean activityListBean = this.adapter.getData().get(position);
        // Only the activity id travels in the intent, under the key "id".
        int id = activityListBean.getActivity_id();
        Intent intent = new Intent(activity, ActionDetailActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page for this request comes from nextPage, not from page.
        page = nextPage;
        presenter.loadList(page, state);
    }
}
