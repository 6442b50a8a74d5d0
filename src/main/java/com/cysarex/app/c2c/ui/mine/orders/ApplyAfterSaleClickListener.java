/*
 * Starts the after-sale application screen for the displayed order when clicked, then closes the
 * order-detail activity.
 */
package com.cysarex.app.c2c.ui.mine.orders;

import android.content.Intent;
import android.view.View;

import com.cysarex.app.c2c.ui.mine.aftersale.ApplyAfterSaleActivity;

class ApplyAfterSaleClickListener implements View.OnClickListener {

    final C2COrderDetailActivity activity;

    ApplyAfterSaleClickListener(C2COrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, ApplyAfterSaleActivity.class).putExtra("order_id", activity.orderId));
        // Runs after startActivity, so pressing back from the application screen does not return
        // to this order detail.
        activity.finish();
    }
}
