/*
 * Relays clicks on the gift order detail screen to GiftOrderDetailActivity.onViewClicked, passing
 * the clicked view so the activity can tell which control fired, while the debouncing base class
 * suppresses rapid repeat taps.
 */
package com.cysarex.ixlarex.giftorder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GiftOrderDetailClickListener extends DebouncingOnClickListener {
    final GiftOrderDetailActivity activity;
    final GiftOrderDetailActivity_ViewBinding binding;

    GiftOrderDetailClickListener(GiftOrderDetailActivity_ViewBinding binding, GiftOrderDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
