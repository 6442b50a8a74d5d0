/*
 * Debounced click listener for the ll_money row. It forwards each accepted tap to
 * GiftExchangeActivity.onViewClicked, whose ll_money case only breaks.
 */
package com.cysarex.ixlarex.exchange;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MoneyClickListener extends DebouncingOnClickListener {
  final GiftExchangeActivity_ViewBinding binding;

  final GiftExchangeActivity activity;

  MoneyClickListener(GiftExchangeActivity_ViewBinding binding, GiftExchangeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
