/*
 * Builds the team-manage home list from HomeItem rows: an ad row, a team row with a nested member
 * list, and a ticket row with a nested activity list. Each bind creates fresh nested adapters from
 * the row's TeamManageInfo data. It wires header and child clicks through TeamClickListener,
 * TicketClickListener and ItemChildClickListener. Those helpers report to the
 * HomeChildClickListener held in listener, which comes from the adapter's context: type 2 means
 * team events and type 3 means ticket events.
 */
package com.cysarex.ixlarex.main.mine.teammanage.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.TeamManageInfo;
import com.cysarex.ixlarex.view.DividerItemDecoration;

import java.util.List;

public class TeamManageHomeAdapter extends BaseMultiItemQuickAdapter<HomeItem,BaseViewHolder>{

    /**
     * Package-visible so that the click helper classes can reach it; it is filled lazily on the
     * first bind.
     */
    HomeChildClickListener listener;
    public TeamManageHomeAdapter(List<HomeItem> data) {
        super(data);
        addItemType(HomeItem.TYPE_AD, R.layout.item_team_manage_ad);
        addItemType(HomeItem.TYPE_TEAM,R.layout.item_team_manage_team);
        // Team and ticket rows share one layout, and convert fills it differently for each type.
        addItemType(HomeItem.TYPE_TICKET,R.layout.item_team_manage_team);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeItem item) {
        final int itemType = item.getItemType();
        // Layout position at bind time; TeamClickListener captures it and reports it when clicked.
        final int position = helper.getLayoutPosition();
        TeamManageInfo.ResultBean infoResultBean = item.getResultBean();
        // The context must implement HomeChildClickListener, or this cast throws
        // ClassCastException on the first bind.
        if (listener==null)
            listener = (HomeChildClickListener) mContext;
        switch (itemType) {
            case HomeItem.TYPE_AD:
                // Ad rows have no data to bind here.
                break;
            case HomeItem.TYPE_TEAM:
                // Requires a resultBean, so an item built with the one-argument HomeItem
                // constructor would throw NullPointerException here.
                helper.setText(R.id.tv_team_name,"我的团队")
                        .setText(R.id.tv_team_peolple,infoResultBean.getTeamCount()+"人");
                RecyclerView recyclerView = helper.getView(R.id.recycler);
                recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                // Rows are recycled, so the tag marks a RecyclerView that already has its divider.
                // Without it, each rebind would add another decoration and the dividers would
                // stack.
                if (recyclerView.getTag(R.id.recycler) == null) {
                    recyclerView.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
                    recyclerView.setTag(R.id.recycler, Boolean.TRUE);
                }
                // A new nested adapter is built on every bind, and the TeamClickListener below
                // receives the adapter that this bind installs.
                final TeamManageTeamAdapter teamAdapter = new TeamManageTeamAdapter(infoResultBean.getUserList());
                // Nested scrolling is off, so the inner list does not scroll separately inside the
                // outer list.
                recyclerView.setNestedScrollingEnabled(false);
                helper.setOnClickListener(R.id.ll_team_or_ticket,new TeamClickListener(this,helper, teamAdapter,position));


                recyclerView.setAdapter(teamAdapter);
                break;
            case HomeItem.TYPE_TICKET:
                helper.setText(R.id.tv_team_name,"购票统计");

                RecyclerView ticketRecyclerView = helper.getView(R.id.recycler);
                helper.addOnClickListener(R.id.ll_team_or_ticket);
                ticketRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                if (ticketRecyclerView.getTag(R.id.recycler) == null) {
                    ticketRecyclerView.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
                    ticketRecyclerView.setTag(R.id.recycler, Boolean.TRUE);
                }
                // Reads getActivity_list from the row's bean, so ticket rows also need the
                // two-argument HomeItem constructor.
                TeamManageTicketAdapter ticketAdapter = new TeamManageTicketAdapter(infoResultBean.getActivity_list());
                ticketRecyclerView.setNestedScrollingEnabled(false);
                helper.setOnClickListener(R.id.ll_team_or_ticket,new TicketClickListener(this,helper,ticketAdapter));
                // Child clicks on nested ticket rows reach the home listener with that nested
                // row's position, while a header click reports -1.
                ticketAdapter.setOnItemChildClickListener(new ItemChildClickListener(this));
                ticketRecyclerView.setAdapter(ticketAdapter);


                break;
        }
    }

    /**
     * Implemented by the host context. position is the home row for team header clicks, the nested
     * row for ticket child clicks, and -1 for ticket header clicks.
     */
    public interface HomeChildClickListener{
        void onChildClick(View view,int type,BaseQuickAdapter adapter,int position);
    }
}
