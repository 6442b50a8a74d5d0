/*
 * Debounced click handler: ButterKnife's DebouncingOnClickListener drops repeat clicks that come
 * before the previous one settles, and each click that passes goes unchanged to
 * AccountDetailFragment.onViewClicked.
 */
package com.cysarex.ixlarex.main.mine.minemoney;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AccountDetailSecondClickListener extends DebouncingOnClickListener {
	final AccountDetailFragment_ViewBinding binding;

	final AccountDetailFragment fragment;

	AccountDetailSecondClickListener(AccountDetailFragment_ViewBinding binding, AccountDetailFragment fragment) {
		this.binding = binding;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onViewClicked(view);
	}
}
