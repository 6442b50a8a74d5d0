/*
 * Click listener that hands a debounced click on a ChangePasswdActivity view to that activity's
 * onViewClicked, passing the clicked view along unchanged.
 */
package com.cysarex.ixlarex.safe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePasswdFirstClickListener extends DebouncingOnClickListener {
  final ChangePasswdActivity_ViewBinding binding;

  final ChangePasswdActivity target;

  ChangePasswdFirstClickListener(ChangePasswdActivity_ViewBinding binding,
      ChangePasswdActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onViewClicked(p0);
  }
}
