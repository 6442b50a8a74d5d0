/*
 * Sends the user to payment with the amount still owed and the order sn, then closes the order
 * detail.
 */
package com.cysarex.app.c2c.ui.mine.orders;

import android.content.Intent;
import android.view.View;

import com.cysarex.app.c2c.ui.pay.C2CPayActivity;

class PayClickListener implements View.OnClickListener {

    final C2COrderDetailActivity activity;

    PayClickListener(C2COrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, C2CPayActivity.class).putExtra("price", activity.needPayMoney).putExtra("sn", activity.sn));
        // Finishing here means returning from payment does not show this now-stale detail screen.
        activity.finish();
    }
}
