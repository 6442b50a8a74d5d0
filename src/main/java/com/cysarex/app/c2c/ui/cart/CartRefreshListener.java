package com.cysarex.app.c2c.ui.cart;

import com.scwang.smartrefresh.layout.a.h_2;
import com.scwang.smartrefresh.layout.f.d_2;
import com.cysarex.app.c2c.ui.cart.presenter.CartPresenter;

//..refresh by user..
class CartRefreshListener implements d_2 {
  final CartFragment fragment;

  CartRefreshListener(CartFragment fragment) {
    this.fragment=fragment;
  }

  /**
   * Pull to refresh reloads the whole cart. The cast assumes the presenter is a CartPresenter.
   */
  @Override
  public void a(h_2 refreshlayout) {
    ((CartPresenter) fragment.presenter).loadCart();
  }
}
