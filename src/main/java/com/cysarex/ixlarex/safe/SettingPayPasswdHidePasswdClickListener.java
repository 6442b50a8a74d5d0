/*
 * Installed on iv_hide_passwd; a debounced tap is forwarded to onViewClicked, which toggles
 * password visibility, flips passwdHidden and redraws the icon.
 */
package com.cysarex.ixlarex.safe;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingPayPasswdHidePasswdClickListener extends DebouncingOnClickListener {
  final SettingPayPasswdActivity_ViewBinding binding;

  final SettingPayPasswdActivity target;

  SettingPayPasswdHidePasswdClickListener(SettingPayPasswdActivity_ViewBinding binding,
      SettingPayPasswdActivity target) {
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    target.onViewClicked(p0);
  }
}
