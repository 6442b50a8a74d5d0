/*
 * A debounced click listener that passes clicks on the ticket detail view to
 * DoorTicketNumberActivity.onViewClicked; the view binding installs it.
 */
package com.cysarex.ixlarex.main.mine.doorticket;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TicketDetailClickListener extends DebouncingOnClickListener {
  final DoorTicketNumberActivity_ViewBinding binding;

  final DoorTicketNumberActivity activity;

  TicketDetailClickListener(DoorTicketNumberActivity_ViewBinding binding, DoorTicketNumberActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // doClick runs only for the clicks that ButterKnife's debouncing base class lets through.
    activity.onViewClicked(view);
  }
}
