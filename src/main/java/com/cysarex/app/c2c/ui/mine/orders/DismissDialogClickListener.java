/*
 * Closes the order-detail activity's shared dialog without touching the order, unlike the confirm
 * action listener.
 */
package com.cysarex.app.c2c.ui.mine.orders;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {

    final C2COrderDetailActivity activity;

    DismissDialogClickListener(C2COrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
    }
}
