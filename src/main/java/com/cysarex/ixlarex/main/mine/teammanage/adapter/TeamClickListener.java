/*
 * Handles clicks on the header of a home-list team row. It forwards each click to the home
 * adapter's listener as type 2, with the nested member adapter and the row's position.
 */
package com.cysarex.ixlarex.main.mine.teammanage.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;

class TeamClickListener implements View.OnClickListener {
    final TeamManageHomeAdapter homeAdapter;
    final BaseViewHolder holder;
    final TeamManageTeamAdapter teamAdapter;
    final int position;
    TeamClickListener(TeamManageHomeAdapter homeAdapter, BaseViewHolder holder, TeamManageTeamAdapter teamAdapter, int position){
        this.homeAdapter = homeAdapter;
        this.holder = holder;
        this.teamAdapter = teamAdapter;
        this.position = position;
    }
    @Override
    public void onClick(View v) {
        // Reports the ll_team_or_ticket view taken from the holder rather than the clicked view v,
        // together with the position captured at bind time.
        homeAdapter.listener.onChildClick(holder.getView(R.id.ll_team_or_ticket),2,teamAdapter,position);
    }
}
