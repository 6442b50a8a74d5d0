/*
 * Third ChangePhoneActivity listener; it routes its view's debounced clicks, view included, to the
 * activity's shared onViewClicked handler.
 */
package com.cysarex.ixlarex.safe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePhoneThirdClickListener extends DebouncingOnClickListener {
  final ChangePhoneActivity_ViewBinding binding;

  final ChangePhoneActivity target;

  ChangePhoneThirdClickListener(ChangePhoneActivity_ViewBinding binding,
      ChangePhoneActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onViewClicked(p0);
  }
}
