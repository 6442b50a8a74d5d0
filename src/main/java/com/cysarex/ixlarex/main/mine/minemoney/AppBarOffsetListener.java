/*
 * Tracks the app bar's collapse state for MineMoneyActivity once records have loaded. Only a fully
 * collapsed bar sets isCollapsed, while expanded or in-between clears it. The toolbar menu is then
 * refreshed to match, and before the first load scroll changes are ignored.
 */
package com.cysarex.ixlarex.main.mine.minemoney;

import android.support.design.widget.AppBarLayout;

import com.cysarex.ixlarex.utils.AppBarStateListener;

class AppBarOffsetListener extends AppBarStateListener {
	final MineMoneyActivity activity;

	AppBarOffsetListener(MineMoneyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStateChanged(AppBarLayout appBarLayout, AppBarState state) {
		if (activity.dataLoaded){
			if (state==AppBarState.EXPANDED){
				activity.isCollapsed=false;
			}else if (state==AppBarState.COLLAPSED){
				activity.isCollapsed=true;
			}else{
				activity.isCollapsed=false;
			}
			activity.updateMenuVisibility(activity.menu);
			activity.dataLoaded=true;
		}
	}
}
