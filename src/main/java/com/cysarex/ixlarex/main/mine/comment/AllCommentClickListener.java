/*
 * Forwards each click that ButterKnife's debouncing base lets through to the held activity's
 * onViewClicked, passing the clicked view on unchanged.
 */
package com.cysarex.ixlarex.main.mine.comment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AllCommentClickListener extends DebouncingOnClickListener {
  final AllCommentActivity_ViewBinding binding;
  final AllCommentActivity activity;

  AllCommentClickListener(AllCommentActivity_ViewBinding binding, AllCommentActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * The base class calls this only for clicks that pass its debounce.
   */
  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
