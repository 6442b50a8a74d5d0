/*
 * Opens the logistics tracking screen for the displayed order, passing its sn, logistics name and
 * first goods entry, then closes the detail screen.
 */
package com.cysarex.app.c2c.ui.mine.orders;

import android.content.Intent;
import android.view.View;


class LogisticsInfoClickListener implements View.OnClickListener {

    final C2COrderDetailActivity activity;

    LogisticsInfoClickListener(C2COrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Reads name and image only from item 0, so the adapter must hold at least one goods entry
        // or get(0) throws.
        activity.startActivity(new Intent(activity, C2CLogisticsInfoActivity.class).putExtra("order_sn", activity.sn).putExtra("logistic_name", activity.logiName).putExtra("goods_name", activity.adapter.getData().get(0).getName()).putExtra("goods_img", activity.adapter.getData().get(0).getImg()));
        activity.finish();
    }
}
