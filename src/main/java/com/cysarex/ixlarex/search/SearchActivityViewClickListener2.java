/*
 * Forwards a debounced click to the activity's onViewClicked(View), with the same behaviour as
 * SearchActivityViewClickListener.
 */
package com.cysarex.ixlarex.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchActivityViewClickListener2 extends DebouncingOnClickListener {
  final SearchActivity_ViewBinding binding;

  final SearchActivity activity;

  SearchActivityViewClickListener2(SearchActivity_ViewBinding binding, SearchActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // p0 is the clicked view, so the activity can branch on which bound view fired.
    activity.onViewClicked(p0);
  }
}
