/*
 * Forwards clicks on a SearchTicketActivity view to that activity's onViewClicked, passing the
 * clicked view. As a DebouncingOnClickListener, it runs doClick only for clicks that pass Butter
 * Knife's debounce.
 */
package com.cysarex.ixlarex.main.mine.actioncheck;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchTicketAltClickListener extends DebouncingOnClickListener {
  final SearchTicketActivity_ViewBinding binding;

  final SearchTicketActivity activity;

  SearchTicketAltClickListener(SearchTicketActivity_ViewBinding binding,
      SearchTicketActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
