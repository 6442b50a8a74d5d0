/*
 * Passes debounced taps on the clip screen's cancel button to ClipPhotoActivity.onViewClicked,
 * which tells the two buttons apart by view id.
 */
package com.cysarex.ixlarex.main.mine.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CancelClickListener extends DebouncingOnClickListener {
  final ClipPhotoActivity_ViewBinding binding;
  final ClipPhotoActivity activity;

  CancelClickListener(ClipPhotoActivity_ViewBinding binding, ClipPhotoActivity target) {
    this.binding = binding;
    activity = target;
  }

  /**
   * The tapped view is passed on, so its id selects the finish branch.
   */
  @Override public void doClick(final View p0) {
    activity.onViewClicked(p0);
  }
}
