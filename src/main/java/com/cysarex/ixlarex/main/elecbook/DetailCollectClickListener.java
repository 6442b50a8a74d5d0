/*
 * Forwards a debounced click, with its view, to ElecBookDetailActivity.onViewClicked;
 * ElecBookDetailActivity_ViewBinding attaches it to the tv_book_collect view only.
 */
package com.cysarex.ixlarex.main.elecbook;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailCollectClickListener extends DebouncingOnClickListener {
  final ElecBookDetailActivity_ViewBinding binding;
  final ElecBookDetailActivity activity;

  DetailCollectClickListener(ElecBookDetailActivity_ViewBinding binding, ElecBookDetailActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
