/*
 * Confirms the coupon choice. It asks the presenter to recompute the order items with the current
 * region, store, shipping type and checked coupon, then closes the coupon dialog.
 */
package com.cysarex.app.c2c.ui.mine.orders;

import android.view.View;

class ConfirmOrderClickListener implements View.OnClickListener {
    final C2CCreateOrderActivity activity;

    ConfirmOrderClickListener(C2CCreateOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The region id is -1 when no address has been bound to the header.
        activity.presenter.selectOrderItems(activity.addressHeader.getRegionId(), activity.storeId, activity.shipTypeId, activity.couponAdapter.getCheckedBonusId());
        activity.couponDialog.dismiss();
    }
}
