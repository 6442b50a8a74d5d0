/*
 * Forwards a debounced click on the next button to RenewMoneyRecordActivity.onViewClicked.
 * RenewMoneyRecordActivity_ViewBinding creates it, passing itself and the activity.
 */
package com.cysarex.ixlarex.main.mine.renew.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextClickListener extends DebouncingOnClickListener {
  final RenewMoneyRecordActivity_ViewBinding binding;

  final RenewMoneyRecordActivity activity;

  NextClickListener(RenewMoneyRecordActivity_ViewBinding binding, RenewMoneyRecordActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener calls doClick only for clicks that are not swallowed as rapid
   * repeats, so a quick double tap starts one RenewActivity.
   */
  @Override
  public void doClick(View p0) {
    activity.onViewClicked();
  }
}
