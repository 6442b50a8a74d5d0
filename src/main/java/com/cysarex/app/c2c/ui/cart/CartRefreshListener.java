/*
 * Reloads the cart through the fragment's presenter whenever the user pulls the cart list down;
 * CartFragment registers it in init.
 */
package com.cysarex.app.c2c.ui.cart;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cysarex.app.c2c.ui.cart.presenter.CartPresenter;

//..refresh by user..
class CartRefreshListener implements OnRefreshListener {
  final CartFragment fragment;

  CartRefreshListener(CartFragment fragment) {
    this.fragment=fragment;
  }

  @Override
  public void onRefresh(RefreshLayout refreshlayout) {
    fragment.presenter.loadCart();
  }
}
