/*
 * Binds MineMoneyActivity's views. The constructor finds each required view in source, stores it
 * in the activity's fields, and attaches ChargeClickListener and ExchangeClickListener to the two
 * buttons. unbind reverses all of this and drops the target. ButterKnife's findRequiredView throws
 * if an id is missing from the layout.
 */
package com.cysarex.ixlarex.main.mine.minemoney;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fingdo.statelayout.StateLayout;
import com.cysarex.ixlarex.R;

public class MineMoneyActivity_ViewBinding<T extends MineMoneyActivity> implements Unbinder {
	protected T target;

	private View chargeView;
	private View changeView;

	@UiThread
	public MineMoneyActivity_ViewBinding(T target, View source) {
		this.target = target;

		target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
		target.mTvMoneyCount = Utils.findRequiredViewAsType(source, R.id.tv_money_count, "field 'mTvMoneyCount'", TextView.class);
		View tv_money_charge = Utils.findRequiredView(source, R.id.tv_money_charge, "field 'mTvMoneyCharge' and method 'onViewClicked'");
		target.mTvMoneyCharge = Utils.castView(tv_money_charge, R.id.tv_money_charge, "field 'mTvMoneyCharge'", TextView.class);
		// The button view is kept so that unbind can detach its listener.
		chargeView = tv_money_charge;
		chargeView.setOnClickListener(new ChargeClickListener(this, target));
		View tv_money_change = Utils.findRequiredView(source, R.id.tv_money_change, "field 'mTvMoneyChange' and method 'onViewClicked'");
		target.mTvMoneyChange = Utils.castView(tv_money_change, R.id.tv_money_change, "field 'mTvMoneyChange'", TextView.class);
		changeView = tv_money_change;
		changeView.setOnClickListener(new ExchangeClickListener(this, target));
		target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
		target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		T target = this.target;
		// target is cleared only at the end of unbind, so a second call throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.mRecycler = null;
		target.mTvMoneyCount = null;
		target.mTvMoneyCharge = null;
		target.mTvMoneyChange = null;
		target.mStateLayout = null;
		target.mAppbar = null;

		// Detaching the listeners stops the button views from reaching the activity through them.
		chargeView.setOnClickListener(null);
		chargeView = null;
		changeView.setOnClickListener(null);
		changeView = null;

		this.target = null;
	}
}
