/*
 * Sends debounced clicks on the iv_code image view to the fragment's onViewClicked. The handler
 * receives the same View, so it can tell this source apart.
 */
package com.cysarex.ixlarex.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageCodeClickListener extends DebouncingOnClickListener {
  final LoginFragment_ViewBinding binding;
  final LoginFragment fragment;

  ImageCodeClickListener(LoginFragment_ViewBinding binding, LoginFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    this.fragment.onViewClicked(p0);
  }
}
