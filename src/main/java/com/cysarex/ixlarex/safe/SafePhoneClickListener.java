/*
 * Installed by SafeActivity_ViewBinding on the rl_safe_phone row; sends a debounced click there,
 * with its view, to SafeActivity.onViewClicked.
 */
package com.cysarex.ixlarex.safe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SafePhoneClickListener extends DebouncingOnClickListener {
  final SafeActivity_ViewBinding binding;

  final SafeActivity target;

  SafePhoneClickListener(SafeActivity_ViewBinding binding, SafeActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onViewClicked(p0);
  }
}
