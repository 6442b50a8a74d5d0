/*
 * Debounced click handler for another settings control. It routes the tapped view into
 * SettingActivity.onViewClicked, like its sibling listeners.
 */
package com.cysarex.ixlarex.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingFourthClickListener extends DebouncingOnClickListener {
  final SettingActivity_ViewBinding binding;
  final SettingActivity activity;

  SettingFourthClickListener(SettingActivity_ViewBinding binding,
      SettingActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View arg0) {
    activity.onViewClicked(arg0);
  }
}
