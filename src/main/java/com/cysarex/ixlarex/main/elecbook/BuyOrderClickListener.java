/*
 * A debounced click listener that hands the clicked view to ElecBookBuyActivity.onViewClicked; it
 * keeps the binding and activity it was built with and adds no logic of its own.
 */
package com.cysarex.ixlarex.main.elecbook;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BuyOrderClickListener extends DebouncingOnClickListener {
  final ElecBookBuyActivity_ViewBinding binding;
  final ElecBookBuyActivity activity;

  BuyOrderClickListener(ElecBookBuyActivity_ViewBinding binding, ElecBookBuyActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
