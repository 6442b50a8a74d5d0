/*
 * Debounced click handler that PlayerActivity_ViewBinding attaches to the back label; each
 * accepted click calls the activity's onViewClicked, which performs a back press.
 */
package com.cysarex.ixlarex.main.mine.offlinefile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LessonBackClickListener extends DebouncingOnClickListener {
  final PlayerActivity_ViewBinding binding;
  final PlayerActivity activity;
  LessonBackClickListener(PlayerActivity_ViewBinding view, PlayerActivity target) {
      super();
    this.binding = view;
    this.activity = target;
  }

  @Override
  public void doClick(View p0) {
    this.activity.onViewClicked();
  }
}
