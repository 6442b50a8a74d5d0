/*
 * Same behaviour as SearchTicketAltClickListener: a debounced click on a SearchTicketActivity view
 * is handed to the activity's onViewClicked with the clicked view.
 */
package com.cysarex.ixlarex.main.mine.actioncheck;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchTicketClickListener extends DebouncingOnClickListener {
  final SearchTicketActivity_ViewBinding binding;

  final SearchTicketActivity activity;

  SearchTicketClickListener(SearchTicketActivity_ViewBinding binding,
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
