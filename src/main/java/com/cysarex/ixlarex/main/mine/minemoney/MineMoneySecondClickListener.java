/*
 * Debounced click handler: ButterKnife's DebouncingOnClickListener drops repeat clicks that come
 * before the previous one settles, and each click that passes goes unchanged to
 * MineMoenyFragment.onViewClicked.
 */
package com.cysarex.ixlarex.main.mine.minemoney;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineMoneySecondClickListener extends DebouncingOnClickListener {
	final MineMoenyFragment_ViewBinding binding;

	final MineMoenyFragment fragment;

	MineMoneySecondClickListener(MineMoenyFragment_ViewBinding binding, MineMoenyFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onViewClicked(view);
	}
}
