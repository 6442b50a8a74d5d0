/*
 * Launches the after-sale application screen with the current order id, then finishes the
 * order-detail activity.
 */
package com.cysarex.app.c2c.ui.mine.orders;

import android.content.Intent;
import android.view.View;

import com.cysarex.app.c2c.ui.mine.aftersale.ApplyAfterSaleActivity;

class ApplyAfterSaleFinishClickListener implements View.OnClickListener {

    final C2COrderDetailActivity activity;

    ApplyAfterSaleFinishClickListener(C2COrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, ApplyAfterSaleActivity.class).putExtra("order_id", activity.orderId));
        // Once finished, the order detail is gone from the back stack and must be reopened to
        // refresh its state.
        activity.finish();
    }
}
