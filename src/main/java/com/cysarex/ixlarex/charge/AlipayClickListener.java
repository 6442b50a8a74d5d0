/*
 * Debounced click listener for the Alipay row. ButterKnife's DebouncingOnClickListener drops
 * repeat clicks while one is being handled; doClick then forwards the view to
 * ChargeActivity.onViewClicked.
 */
package com.cysarex.ixlarex.charge;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AlipayClickListener extends DebouncingOnClickListener {
    final ChargeActivity_ViewBinding binding;
    final ChargeActivity activity;

    AlipayClickListener(ChargeActivity_ViewBinding binding, ChargeActivity chargeActivity) {
        this.binding=binding;
        this.activity=chargeActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
