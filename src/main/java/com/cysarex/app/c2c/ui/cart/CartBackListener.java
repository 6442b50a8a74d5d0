package com.cysarex.app.c2c.ui.cart;

import android.view.View;

import com.cysarex.app.c2c.ui.main.MainActivity;

class CartBackListener implements View.OnClickListener {
  final CartFragment fragment;

  CartBackListener(CartFragment fragment) {
    this.fragment=fragment;
  }

  /**
   * Works only while the hosting activity is a MainActivity; otherwise the cast throws.
   */
  @Override
  public void onClick(View view) {
    ((MainActivity) fragment.activity).selectFirstTab();
  }
}
