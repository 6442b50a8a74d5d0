/*
 * Turns cart UI events into CartModel requests, each given a small callback that reports back to
 * the view through getView(). The mapping is exactly as coded: count change to updateCount, edit
 * toggle to loadCart, deletion to deleteItem, selection to selectItem, refresh to checkout and
 * select-all to setAllChecked.
 */
package com.cysarex.ixlarex.cart.presenter;

import com.cysarex.ixlarex.cart.contract.CartContract;
import com.cysarex.ixlarex.cart.model.CartModel;
import com.cysarex.libcommon.mvp.BasePresenter;

/**
 * 购物车presenter层
 * 提供用户交互接口
 */

public class CartPresenter extends BasePresenter<CartModel,CartContract.CartView> implements CartContract.CartEventListener {

    /**
     * Request codes passed to the view's onSucceed so one handler can tell results apart; each
     * view callback always sends its one fixed code, e.g. DeleteItemViewCallback sends
     * DELETE_ITEM.
     */
    public static final int CHECK_ITEM=0X01;
    public static final int DELETE_ITEM=0X02;
    public static final int BUY_NUM=0X03;
    public static final int CHECK_ALL=0X04;
    public static final int CHECK_CART=0X05;

    public CartPresenter(CartContract.CartView mvpView) {
        super(mvpView);
    }

    @Override
    public void onCountChanged(String cartItemId, int addCount) {
        getModel().updateCount(cartItemId, addCount, new CheckItemViewCallback(CartPresenter.this));
    }

    @Override
    public void onEditToggled() {
        getModel().loadCart(new CartLoadCallback(CartPresenter.this));
    }

    @Override
    public void onItemDeleted(String shopCartId) {
        getModel().deleteItem(shopCartId,new BuyNumViewCallback(CartPresenter.this));
    }

    @Override
    public void onItemSelected(String shopCartId) {
        getModel().selectItem(shopCartId,new DeleteItemViewCallback(CartPresenter.this));
    }

    @Override
    public void onRefreshed() {
        getModel().checkout(new CheckCartViewCallback(CartPresenter.this));
    }

    @Override
    public void onCheckAllChanged(boolean isAllChecked) {
        getModel().setAllChecked(isAllChecked, new CheckAllViewCallback(CartPresenter.this));
    }
}
