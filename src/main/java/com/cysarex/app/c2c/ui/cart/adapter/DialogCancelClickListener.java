/*
 * Cancel button of the delete dialog: closes the dialog held by the child adapter and sends no
 * request.
 */
package com.cysarex.app.c2c.ui.cart.adapter;

import android.view.View;

class DialogCancelClickListener implements View.OnClickListener {
    final DeleteDialogListener dialogListener;

    DialogCancelClickListener(DeleteDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onClick(View v) {
        dialogListener.adapter.dialog.dismiss();
    }
}
