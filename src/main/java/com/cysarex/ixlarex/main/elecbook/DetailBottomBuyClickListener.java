/*
 * A debounced listener that the detail binding attaches to tv_book_bottom_buy; each click calls
 * both ElecBookDetailActivity.onViewClicked overloads in turn, first with the clicked view and
 * then with no argument.
 */
package com.cysarex.ixlarex.main.elecbook;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailBottomBuyClickListener extends DebouncingOnClickListener {
  final ElecBookDetailActivity_ViewBinding binding;
  final ElecBookDetailActivity activity;

  DetailBottomBuyClickListener(ElecBookDetailActivity_ViewBinding binding, ElecBookDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
    activity.onViewClicked();
  }
}
