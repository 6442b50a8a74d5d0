/*
 * Handles clicks on the header of a home-list ticket row. It forwards each click to the home
 * adapter's listener as type 3, with the nested ticket adapter.
 */
package com.cysarex.ixlarex.main.mine.teammanage.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;

class TicketClickListener implements View.OnClickListener {
    final TeamManageHomeAdapter homeAdapter;
    final BaseViewHolder holder;
    final TeamManageTicketAdapter ticketAdapter;
    TicketClickListener(TeamManageHomeAdapter homeAdapter, BaseViewHolder holder, TeamManageTicketAdapter ticketAdapter){
        this.homeAdapter = homeAdapter;
        this.holder = holder;
        this.ticketAdapter = ticketAdapter;
    }
    @Override
    public void onClick(View v) {
        // Position -1 tells the listener that the header was clicked, not a nested activity row.
        homeAdapter.listener.onChildClick(holder.getView(R.id.ll_team_or_ticket),3,ticketAdapter,-1);
    }
}
