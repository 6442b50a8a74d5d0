/*
 * Debounced click listener for the WeChat row. ButterKnife's DebouncingOnClickListener drops
 * repeat clicks; doClick then forwards the view to ChargeActivity.onViewClicked, which selects
 * that pay channel.
 */
package com.cysarex.ixlarex.charge;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WechatClickListener extends DebouncingOnClickListener  {
    final ChargeActivity_ViewBinding binding;
    final ChargeActivity activity;

    WechatClickListener(ChargeActivity_ViewBinding binding, ChargeActivity chargeActivity) {
        this.binding=binding;
        this.activity=chargeActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
