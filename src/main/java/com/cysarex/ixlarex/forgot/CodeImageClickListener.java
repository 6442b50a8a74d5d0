/*
 * Click handler that ForgotPasswd2Activity_ViewBinding puts on the code image. ButterKnife's
 * debouncing filters rapid repeat clicks, and doClick passes the view to onViewClicked, which
 * reloads the image.
 */
package com.cysarex.ixlarex.forgot;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CodeImageClickListener extends DebouncingOnClickListener {

  final ForgotPasswd2Activity_ViewBinding binding;

  final ForgotPasswd2Activity activity;

  CodeImageClickListener(ForgotPasswd2Activity_ViewBinding binding, ForgotPasswd2Activity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
