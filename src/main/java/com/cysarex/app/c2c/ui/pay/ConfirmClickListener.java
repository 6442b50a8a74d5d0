/*
 * Handles the back dialog's confirm button by only dismissing payDialog, so the user stays on the
 * payment screen.
 */
package com.cysarex.app.c2c.ui.pay;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
    final DialogActionListener dialogListener;

    ConfirmClickListener(DialogActionListener dialogActionListener) {
        dialogListener = dialogActionListener;
    }

    @Override
    public void onClick(View view) {
        dialogListener.activity.payDialog.dismiss();
    }
}
