/*
 * Presenter for the cart screen: it turns view requests into CartModel calls and gives each call a
 * callback bound to this presenter, which later reports back through getView().
 */
package com.cysarex.app.c2c.ui.cart.presenter;

import com.cysarex.app.c2c.ui.cart.contract.CartContract;
import com.cysarex.app.c2c.ui.cart.model.CartModel;
import com.cysarex.libcommon.mvp.BasePresenter;

public class CartPresenter extends BasePresenter<CartModel, CartContract.CartView2>
        implements CartContract.CartView {

    public CartPresenter(CartContract.CartView2 v) {
        super(v);
    }

    @Override
    public void selectAll(boolean checked) {
        // checked is kept in the callback so that, once the server accepts, the view can be told
        // the state that was requested.
        getModel().checkAll(checked, new CheckResultCallback(this, checked));
    }

    @Override
    public void loadCart() {
        getModel().getCartList(new CartListLoadCallback(this));
    }

    @Override
    public void showMessage(String message) {

    }
}
