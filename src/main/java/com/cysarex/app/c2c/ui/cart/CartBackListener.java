package com.cysarex.app.c2c.ui.cart;

import android.view.View;

import com.cysarex.app.c2c.ui.main.MainActivity;

class CartBackListener implements View.OnClickListener {
  final CartFragment fragment;

  CartBackListener(CartFragment fragment) {
    this.fragment=fragment;
  }

  /**
   * Selects the first tab when hosted by a MainActivity; otherwise closes the hosting activity.
   */
  @Override
  public void onClick(View view) {
    if (fragment.activity instanceof MainActivity) {
      ((MainActivity) fragment.activity).selectFirstTab();
    } else {
      fragment.activity.finish();
    }
  }
}
