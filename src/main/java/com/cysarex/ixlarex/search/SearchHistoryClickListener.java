/*
 * Sends debounced clicks from the history delete view to the fragment's no-argument onViewClicked.
 */
package com.cysarex.ixlarex.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchHistoryClickListener extends DebouncingOnClickListener {
  final SearchHistoryFragment_ViewBinding binding;

  final SearchHistoryFragment fragment;

  SearchHistoryClickListener(SearchHistoryFragment_ViewBinding binding, SearchHistoryFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    // The view is ignored because this listener is attached only to tv_search_delete.
    fragment.onViewClicked();
  }
}
