/*
 * Shows the cart in its own activity by placing a CartFragment in the ll_c2c_cart container.
 */
package com.cysarex.app.c2c.ui.cart;

import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.base.BaseActivity;

public class CartActivity extends BaseActivity {
  @Override
  public int getLayoutId() {
    return R.layout.activity_c2c_cart;
  }

  @Override
  public void initViews() {
    CartFragment cartFm=(CartFragment) getSupportFragmentManager().findFragmentById(R.id.ll_c2c_cart);

    // A fragment is added only when none is found there, so a recreated activity does not get a
    // second copy.
    if (cartFm==null){
      cartFm=new CartFragment();
      getSupportFragmentManager().beginTransaction().add(R.id.ll_c2c_cart,cartFm).commit();
    }
  }
}
