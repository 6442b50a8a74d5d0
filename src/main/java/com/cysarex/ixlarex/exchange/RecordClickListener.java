/*
 * Debounced click listener for the ll_record row. It forwards each accepted tap to
 * GiftExchangeActivity.onViewClicked, which requires login before opening BoughtActivity.
 */
package com.cysarex.ixlarex.exchange;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RecordClickListener extends DebouncingOnClickListener {
  final GiftExchangeActivity_ViewBinding binding;

  final GiftExchangeActivity activity;

  RecordClickListener(GiftExchangeActivity_ViewBinding binding, GiftExchangeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onViewClicked(p0);
  }
}
