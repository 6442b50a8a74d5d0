/*
 * Click handler for the WeChat row: after debouncing, it passes the clicked view to
 * RenewActivity.onViewClicked.
 */
package com.cysarex.ixlarex.main.mine.renew;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WechatClickListener extends DebouncingOnClickListener {
  final RenewActivity_ViewBinding binding;

  final RenewActivity activity;

  WechatClickListener(RenewActivity_ViewBinding activity_ViewBinding, RenewActivity activity) {
    this.binding = activity_ViewBinding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // The view id R.id.ll_wechat makes onViewClicked select WeChat payment and show the yuan
    // price.
    activity.onViewClicked(p0);
  }
}
