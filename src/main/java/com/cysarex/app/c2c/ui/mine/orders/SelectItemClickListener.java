/*
 * Marks the tapped coupon in the coupon dialog list by passing its position to the coupon adapter.
 * ConfirmOrderClickListener later reads the checked coupon id.
 */
package com.cysarex.app.c2c.ui.mine.orders;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class SelectItemClickListener extends OnItemClickListener {
    final C2CCreateOrderActivity activity;

    SelectItemClickListener(C2CCreateOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.couponAdapter.checkItem(position);
    }
}
