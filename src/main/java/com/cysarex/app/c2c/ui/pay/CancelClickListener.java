/*
 * Handles the back dialog's cancel button: it dismisses payDialog and then finishes
 * C2CPayActivity, leaving the payment screen.
 */
package com.cysarex.app.c2c.ui.pay;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final DialogActionListener dialogListener;

    CancelClickListener(DialogActionListener dialogActionListener) {
        dialogListener = dialogActionListener;
    }

    @Override
    public void onClick(View view) {
        dialogListener.activity.payDialog.dismiss();
        dialogListener.activity.finish();
    }
}
