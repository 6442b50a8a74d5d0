/*
 * Click handler for the password-visibility icon; after debouncing it passes the view to
 * onViewClicked, which toggles visibility and swaps the icon.
 */
package com.cysarex.ixlarex.forgot;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HidePasswdClickListener extends DebouncingOnClickListener {

  final ForgotPasswd2Activity_ViewBinding binding;

  final ForgotPasswd2Activity activity;

  HidePasswdClickListener(ForgotPasswd2Activity_ViewBinding binding, ForgotPasswd2Activity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
