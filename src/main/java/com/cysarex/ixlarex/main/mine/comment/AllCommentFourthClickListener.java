/*
 * Built by the view binding with itself and the activity; only the activity is used when a click
 * arrives.
 */
package com.cysarex.ixlarex.main.mine.comment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click handler of the fourth filter tab (tv4); same debouncing, and it goes into the same
 * onViewClicked as the other tabs' listeners.
 */
class AllCommentFourthClickListener extends DebouncingOnClickListener {
  final AllCommentActivity_ViewBinding binding;
  final AllCommentActivity activity;

  AllCommentFourthClickListener(
      AllCommentActivity_ViewBinding binding, AllCommentActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Passing the tapped view lets onViewClicked switch on its id.
    activity.onViewClicked(view);
  }
}
