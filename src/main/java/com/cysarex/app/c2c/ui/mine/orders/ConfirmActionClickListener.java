package com.cysarex.app.c2c.ui.mine.orders;

import android.view.View;

class ConfirmActionClickListener implements View.OnClickListener {

    final C2COrderDetailActivity activity;

    ConfirmActionClickListener(C2COrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Status 1 cancels and status 3 confirms receipt. Any other status only closes the dialog.
        if (activity.status == 1) {
            activity.presenter.cancelOrder(activity.orderId);
        } else if (activity.status == 3) {
            activity.presenter.confirmReceipt(activity.orderId);
        }
        // Runs for every status, so the dialog always closes after a tap.
        activity.dialog.dismiss();
    }
}
