/*
 * Debounced click listener whose only job is to pass each accepted click and its view to
 * TicketEnterActivity.onViewClicked.
 */
package com.cysarex.ixlarex.actiondetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TicketEnterClickListenerC extends DebouncingOnClickListener {
  final TicketEnterActivity_ViewBinding binding;

  final TicketEnterActivity activity;

  TicketEnterClickListenerC(TicketEnterActivity_ViewBinding binding, TicketEnterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The base class runs doClick only after its debounce check, so repeated taps do not reach the
    // activity.
    activity.onViewClicked(view);
  }
}
