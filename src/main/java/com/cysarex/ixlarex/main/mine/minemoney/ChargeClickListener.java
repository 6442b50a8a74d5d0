/*
 * Debounced click handler that the binding attaches to the charge button. Each accepted click goes
 * to MineMoneyActivity.onViewClicked, which opens the charge screen once records have loaded.
 */
package com.cysarex.ixlarex.main.mine.minemoney;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChargeClickListener extends DebouncingOnClickListener {
	final MineMoneyActivity_ViewBinding binding;

	final MineMoneyActivity activity;

	ChargeClickListener(MineMoneyActivity_ViewBinding binding, MineMoneyActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onViewClicked(view);
	}
}
