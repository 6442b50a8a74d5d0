/*
 * Forwards a debounced click to the activity's onViewClicked(View), passing the clicked view
 * along.
 */
package com.cysarex.ixlarex.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchActivityViewClickListener extends DebouncingOnClickListener {
  final SearchActivity_ViewBinding binding;

  final SearchActivity activity;

  SearchActivityViewClickListener(SearchActivity_ViewBinding binding, SearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // Passing p0 lets one activity method tell bound views apart by their identity or id.
    activity.onViewClicked(p0);
  }
}
