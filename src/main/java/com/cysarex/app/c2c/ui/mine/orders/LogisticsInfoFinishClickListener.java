/*
 * Launches logistics tracking with the order sn, logiName and the first listed goods' name and
 * image, then finishes the detail activity.
 */
package com.cysarex.app.c2c.ui.mine.orders;

import android.content.Intent;
import android.view.View;


class LogisticsInfoFinishClickListener implements View.OnClickListener {

    final C2COrderDetailActivity activity;

    LogisticsInfoFinishClickListener(C2COrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With an empty adapter list get(0) throws, so this click must only be reachable once
        // goods are loaded.
        activity.startActivity(new Intent(activity, C2CLogisticsInfoActivity.class).putExtra("order_sn", activity.sn).putExtra("logistic_name", activity.logiName).putExtra("goods_name", activity.adapter.getData().get(0).getName()).putExtra("goods_img", activity.adapter.getData().get(0).getImg()));
        activity.finish();
    }
}
