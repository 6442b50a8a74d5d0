/*
 * Passes debounced taps on the clip screen's enter button to ClipPhotoActivity.onViewClicked,
 * which tells the two buttons apart by view id.
 */
package com.cysarex.ixlarex.main.mine.personal;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnterClickListener extends DebouncingOnClickListener {
  final ClipPhotoActivity_ViewBinding binding;
  final ClipPhotoActivity activity;

  EnterClickListener(ClipPhotoActivity_ViewBinding binding, ClipPhotoActivity target) {
    this.binding = binding;
    activity = target;
  }

  @Override public void doClick(final View p0) {
    // The tapped view is passed on, so its id selects the save branch.
    activity.onViewClicked(p0);
  }
}
