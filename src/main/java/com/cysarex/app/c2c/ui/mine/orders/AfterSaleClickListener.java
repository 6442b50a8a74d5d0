/*
 * Opens the after-sale detail screen for the order currently shown in the owning order-detail
 * activity.
 */
package com.cysarex.app.c2c.ui.mine.orders;

import android.content.Intent;
import android.view.View;

class AfterSaleClickListener implements View.OnClickListener {

    final C2COrderDetailActivity activity;

    AfterSaleClickListener(C2COrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Passes the activity's sellId under the "sale_id" key, alongside orderId, and leaves the
        // detail screen open underneath.
        activity.startActivity(new Intent(activity, C2CAfterSaleDetailActivity.class).putExtra("order_id", activity.orderId).putExtra("sale_id", activity.sellId));
    }
}
