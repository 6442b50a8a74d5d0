/*
 * The binding attaches this listener to its view. The class itself keeps the binding and the
 * target activity and only forwards clicks.
 */
package com.cysarex.ixlarex.main.mine.comment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler: rapid repeat taps are dropped before the click is passed to
 * activity.onViewClicked, which receives the tapped view to tell the buttons apart.
 */
class AllCommentThirdClickListener extends DebouncingOnClickListener {
  final AllCommentActivity_ViewBinding binding;
  final AllCommentActivity activity;

  AllCommentThirdClickListener(
      AllCommentActivity_ViewBinding binding, AllCommentActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The base class's debouncing means doClick runs once per accepted tap, and the same view
    // reference reaches the activity.
    activity.onViewClicked(view);
  }
}
