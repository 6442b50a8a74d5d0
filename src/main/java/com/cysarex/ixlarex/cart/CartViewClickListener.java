/*
 * Debounced click listener that sends each click on a bound cart view to
 * CartActivity.onViewClicked, passing the clicked view along.
 */
package com.cysarex.ixlarex.cart;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CartViewClickListener extends DebouncingOnClickListener {
    final CartActivity_ViewBinding binding;
    final CartActivity target;

    CartViewClickListener(CartActivity_ViewBinding cartactivity_viewbinding, CartActivity cartactivity) {
        this.binding = cartactivity_viewbinding;
        this.target = cartactivity;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }

}
