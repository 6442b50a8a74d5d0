/*
 * Debounced click listener with the same behaviour as CartViewClickListener: each click on a bound
 * cart view goes to CartActivity.onViewClicked.
 */
package com.cysarex.ixlarex.cart;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CartViewClickListenerAlt extends DebouncingOnClickListener {
    final CartActivity_ViewBinding binding;
    final CartActivity target;

    CartViewClickListenerAlt(CartActivity_ViewBinding cartactivity_viewbinding, CartActivity cartactivity) {
        this.binding = cartactivity_viewbinding;
        this.target = cartactivity;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }

}
