/*
 * Click handler for the pay button: after debouncing, the view goes to
 * RenewActivity.onViewClicked, which starts a payment request.
 */
package com.cysarex.ixlarex.main.mine.renew;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayClickListener extends DebouncingOnClickListener {
  final RenewActivity_ViewBinding binding;

  final RenewActivity activity;

  PayClickListener(RenewActivity_ViewBinding activity_ViewBinding, RenewActivity activity) {
    this.binding = activity_ViewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // R.id.btn_pay leads onViewClicked to requestPay.
    activity.onViewClicked(p0);
  }
}
