/*
 * Third ChangePhone2Activity listener; a debounced click on its view is passed, with the view, to
 * the activity's single onViewClicked handler.
 */
package com.cysarex.ixlarex.safe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePhone2ThirdClickListener extends DebouncingOnClickListener {
  final ChangePhone2Activity_ViewBinding binding;

  final ChangePhone2Activity target;

  ChangePhone2ThirdClickListener(ChangePhone2Activity_ViewBinding binding,
      ChangePhone2Activity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onViewClicked(p0);
  }
}
