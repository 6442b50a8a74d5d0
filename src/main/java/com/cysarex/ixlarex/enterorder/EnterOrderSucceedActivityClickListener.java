/*
 * Forwards debounced clicks to the order-success activity without passing the view, so every
 * control bound to this listener gets the same handling.
 */
package com.cysarex.ixlarex.enterorder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnterOrderSucceedActivityClickListener extends DebouncingOnClickListener {
  final EnterOrderSucceedActivity_ViewBinding binding;

  final EnterOrderSucceedActivity activity;

  EnterOrderSucceedActivityClickListener(
      EnterOrderSucceedActivity_ViewBinding binding, EnterOrderSucceedActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    // No view is passed, so the activity cannot tell which bound control was clicked.
    activity.onViewClicked();
  }
}
