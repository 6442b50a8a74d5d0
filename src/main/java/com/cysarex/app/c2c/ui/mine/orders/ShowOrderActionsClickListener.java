/*
 * Forwards a click to showDialog on the order-detail activity, opening its order action dialog.
 */
package com.cysarex.app.c2c.ui.mine.orders;

import android.view.View;

class ShowOrderActionsClickListener implements View.OnClickListener {

    final C2COrderDetailActivity activity;

    ShowOrderActionsClickListener(C2COrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showDialog();
    }
}
