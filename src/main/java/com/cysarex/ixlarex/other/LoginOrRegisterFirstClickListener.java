/*
 * Debounced click handler that passes the tapped view to LoginOrRegisterActivity.onViewClicked,
 * which can tell from the view which control was used.
 */
package com.cysarex.ixlarex.other;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginOrRegisterFirstClickListener extends DebouncingOnClickListener {
  final LoginOrRegisterActivity_ViewBinding binding;
  final LoginOrRegisterActivity activity;

  LoginOrRegisterFirstClickListener(LoginOrRegisterActivity_ViewBinding binding,
      LoginOrRegisterActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View arg0) {
    activity.onViewClicked(arg0);
  }
}
