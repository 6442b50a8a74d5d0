/*
 * Forwards a debounced click to the goods detail screen's shared click handler, which tells the
 * views apart by the view it receives.
 */
package com.cysarex.ixlarex.goodsdetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FirstViewClickListener extends DebouncingOnClickListener {
    final GoodsDetailActivity_ViewBinding binding;
    final GoodsDetailActivity activity;

    FirstViewClickListener(GoodsDetailActivity_ViewBinding binding, GoodsDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * The base listener ignores repeat taps until the current click has been handled, so only one
     * handler call runs per burst.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
