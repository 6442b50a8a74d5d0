/*
 * Confirm button of the delete dialog: sends the delete request for the dialog's item, with
 * DeleteCallback updating the cart once it succeeds.
 */
package com.cysarex.app.c2c.ui.cart.adapter;

import android.view.View;

class DeleteConfirmClickListener implements View.OnClickListener {

    final DeleteDialogListener dialogListener;

    DeleteConfirmClickListener(DeleteDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onClick(View v) {

        dialogListener.adapter.cartAdapter.presenter.deleteGoods(dialogListener.bean.id, new DeleteCallback(this));
        // The dialog closes right after the request is sent, before the result arrives; a failure
        // only reaches the fragment's onError.
        dialogListener.adapter.dialog.dismiss();
    }
}
