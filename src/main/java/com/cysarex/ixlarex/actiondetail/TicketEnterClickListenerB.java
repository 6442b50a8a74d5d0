/*
 * Debounced click handler that forwards each click the base class lets through to
 * TicketEnterActivity.onViewClicked with the clicked view.
 */
package com.cysarex.ixlarex.actiondetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TicketEnterClickListenerB extends DebouncingOnClickListener {
  final TicketEnterActivity_ViewBinding binding;

  final TicketEnterActivity activity;

  TicketEnterClickListenerB(TicketEnterActivity_ViewBinding binding, TicketEnterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The same activity method is the target, so the view argument is what tells this control
    // apart.
    activity.onViewClicked(view);
  }
}
