/*
 * Forwards child-view clicks from the nested ticket list to the home adapter's listener as type 3,
 * along with the nested adapter and the row position.
 */
package com.cysarex.ixlarex.main.mine.teammanage.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class ItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final TeamManageHomeAdapter homeAdapter;

    ItemChildClickListener(TeamManageHomeAdapter homeAdapter){
        this.homeAdapter = homeAdapter;
    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        homeAdapter.listener.onChildClick(view,3,adapter,position);
    }
}
