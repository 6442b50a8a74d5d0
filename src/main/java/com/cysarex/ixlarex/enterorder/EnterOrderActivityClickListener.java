/*
 * Forwards each click that ButterKnife's debouncing lets through to the order-entry activity,
 * passing the clicked view so the activity can tell which bound control fired.
 */
package com.cysarex.ixlarex.enterorder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Holds the generated binding and the activity it dispatches to.
 */
class EnterOrderActivityClickListener extends DebouncingOnClickListener {
  final EnterOrderActivity_ViewBinding binding;

  final EnterOrderActivity activity;

  EnterOrderActivityClickListener(
      EnterOrderActivity_ViewBinding binding, EnterOrderActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
