/*
 * Opens the order-detail activity's action dialog through its showDialog method when the bound
 * view is clicked.
 */
package com.cysarex.app.c2c.ui.mine.orders;

import android.view.View;

class ShowActionSheetClickListener implements View.OnClickListener {

    final C2COrderDetailActivity activity;

    ShowActionSheetClickListener(C2COrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showDialog();
    }
}
