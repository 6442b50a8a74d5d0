package com.cysarex.ixlarex.main.mine.comment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Back-button click handler; same debouncing, and it goes into the same onViewClicked as the other
 * listener.
 */
class AllCommentBackClickListener extends DebouncingOnClickListener {
  final AllCommentActivity_ViewBinding binding;
  final AllCommentActivity activity;

  AllCommentBackClickListener(
      AllCommentActivity_ViewBinding binding, AllCommentActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
