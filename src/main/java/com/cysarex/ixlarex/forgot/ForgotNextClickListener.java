/*
 * Click handler for ForgotPasswdActivity's next button. After ButterKnife's debouncing it calls
 * the no-argument onViewClicked, which sends the trimmed account to checkUsername.
 */
package com.cysarex.ixlarex.forgot;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgotNextClickListener extends DebouncingOnClickListener {

  final ForgotPasswdActivity_ViewBinding binding;

  final ForgotPasswdActivity activity;

  ForgotNextClickListener(ForgotPasswdActivity_ViewBinding binding, ForgotPasswdActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
