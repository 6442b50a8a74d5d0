/*
 * Forwards a debounced click to the activity's no-argument onViewClicked, so every bound view
 * triggers the same handler.
 */
package com.cysarex.ixlarex.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchActivityClickListener extends DebouncingOnClickListener {
  final SearchActivity_ViewBinding binding;

  final SearchActivity activity;

  SearchActivityClickListener(SearchActivity_ViewBinding binding, SearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The clicked view p0 is dropped, so the handler cannot tell which view fired.
    activity.onViewClicked();
  }
}
