/*
 * Click handler for the submit button of the second step; after debouncing it passes the view to
 * onViewClicked, which calls resetPasswd.
 */
package com.cysarex.ixlarex.forgot;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextEnterClickListener extends DebouncingOnClickListener {

  final ForgotPasswd2Activity_ViewBinding binding;

  final ForgotPasswd2Activity activity;

  NextEnterClickListener(ForgotPasswd2Activity_ViewBinding binding, ForgotPasswd2Activity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
