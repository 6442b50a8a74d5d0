/*
 * Forwards debounced clicks on the broadcast row to MessageHomeActivity.onViewClicked, and the
 * view's ID there selects MessageRadioActivity.
 */
package com.cysarex.ixlarex.message;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RadioClickListener extends DebouncingOnClickListener {
  final MessageHomeActivity_ViewBinding binding;
  final MessageHomeActivity activity;

  RadioClickListener(MessageHomeActivity_ViewBinding binding, MessageHomeActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
